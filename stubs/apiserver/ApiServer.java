/*
 * Stand-in for the app's API server, which can't be had here: an HTTPS server on loopback that
 * answers the requests the app sends from a data file (api-data.json beside this file), in the
 * envelope the app reads: "status_code", then "result" or "error" with "code" and "message" per
 * language. Logins, with their credentials in the form body, issue tokens, barcodes are stored,
 * sessions are dated from today.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    private static final String API_PATH = "/v2.5/";
    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final JSONObject data;
    private final HttpsServer server;
    private final Map<String, JSONObject> membersByToken = new HashMap<>();
    private final Map<String, String> barcodes = new HashMap<>();

    /**
     * Starts on a free loopback port with the key store named by the system properties
     * stub.keystore and stub.keystore.password.
     */
    public ApiServer(String dataFile) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        char[] password = System.getProperty("stub.keystore.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext(API_PATH, this::handle);
        server.start();
    }

    /**
     * The address to use as the app's base URL.
     */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The barcode stored for a chain and membership card, or null.
     */
    public synchronized String storedBarcode(String chainId, String memberCardName) {
        return barcodes.get(chainId + "/" + memberCardName);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API_PATH.length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        JSONObject answer;
        try {
            if (path.equals("chain_features") && method.equals("GET")) {
                answer = chainFeatures(query.get("chain_name"));
            } else if (path.equals("login") && method.equals("POST")) {
                Map<String, String> form = parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                answer = login(form.get("username"), form.get("password"), query.get("gym_id"));
            } else if (path.equals("member") && method.equals("GET")) {
                answer = member(query.get("auth_token"));
            } else if (path.matches("chains/[^/]+/barcodes") && method.equals("PUT")) {
                answer = barcode(path.split("/")[1], query.get("barcode"), query.get("membercard_name"));
            } else if (path.equals("sessions") && method.equals("GET")) {
                answer = sessions(query.get("gym_id"));
            } else {
                answer = error(404, "mg_not_found", "Not found");
            }
        } catch (JSONException e) {
            answer = error(500, "mg_server_error", e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(Integer.parseInt(answer.optString("status_code")), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject chainFeatures(String chainName) throws JSONException {
        JSONObject chain = find(data.getJSONArray("chains"), "chain_name", chainName);
        if (chain == null) {
            return error(404, "mg_not_found", "Unknown chain");
        }
        if (!chain.getBoolean("active")) {
            return error(402, "mg_inactive_chain", "This chain is inactive");
        }
        JSONArray features = new JSONArray();
        JSONObject values = chain.getJSONObject("features");
        for (Iterator<String> names = values.keys(); names.hasNext(); ) {
            String name = names.next();
            features.put(new JSONObject().put("feature_name", name).put("feature_value", values.getString(name)));
        }
        return result(new JSONObject().put("chain_name", chainName).put("features", features));
    }

    private JSONObject login(String userName, String password, String gymId) throws JSONException {
        JSONObject gym = findGym(gymId);
        if (gym != null && !gym.getBoolean("active")) {
            return error(402, "mg_inactive_gym", "This location is inactive");
        }
        JSONArray members = data.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (member.getString("username").equals(userName) && member.getString("password").equals(password)
                    && member.getString("gym_id").equals(gymId)) {
                String token = UUID.randomUUID().toString();
                membersByToken.put(token, member.getJSONObject("member"));
                return result(new JSONObject().put("auth_token", token));
            }
        }
        return error(401, "mg_invalid_credentials", "The user name or password is wrong");
    }

    private JSONObject member(String authToken) throws JSONException {
        JSONObject member = authToken == null ? null : membersByToken.get(authToken);
        return member == null ? error(401, "mg_invalid_auth_token", "Your session has expired") : result(member);
    }

    private JSONObject barcode(String chainId, String barcode, String memberCardName) throws JSONException {
        if (barcode == null || !barcode.matches("[0-9A-Za-z]{4,20}")) {
            JSONObject answer = error(400, "mg_invalid_barcode", "The barcode is not valid");
            answer.getJSONObject("error").getJSONObject("message").put("es", "El código de barras no es válido");
            return answer;
        }
        barcodes.put(chainId + "/" + memberCardName, barcode);
        return result(new JSONObject().put("barcode", barcode).put("membercard_name", memberCardName));
    }

    private JSONObject sessions(String gymId) throws JSONException {
        JSONArray sessions = new JSONArray();
        JSONArray stored = data.getJSONArray("sessions");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject session = new JSONObject(stored.getJSONObject(i).toString());
            if (!session.getString("gym_id").equals(gymId)) {
                continue;
            }
            LocalDate day = LocalDate.now().plusDays(session.getInt("day_offset"));
            LocalTime start = LocalTime.parse(session.getString("time"));
            session.put("start_date", day.atTime(start).format(API_DATE));
            session.put("end_date", day.atTime(start).plusMinutes(session.getInt("duration_minutes")).format(API_DATE));
            if (session.has("instructor")) {
                session.put("instructor", session.getJSONObject("instructor").toString());
            }
            sessions.put(session);
        }
        return result(new JSONObject().put("sessions", sessions));
    }

    private JSONObject findGym(String gymId) throws JSONException {
        JSONArray chains = data.getJSONArray("chains");
        for (int i = 0; i < chains.length(); i++) {
            JSONObject gym = find(chains.getJSONObject(i).getJSONArray("gyms"), "gym_id", gymId);
            if (gym != null) {
                return gym;
            }
        }
        return null;
    }

    private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString(key).equals(value)) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject result(JSONObject result) throws JSONException {
        return new JSONObject().put("status_code", "200").put("result", result);
    }

    private static JSONObject error(int status, String code, String message) {
        try {
            return new JSONObject().put("status_code", String.valueOf(status)).put("error",
                    new JSONObject().put("code", code).put("message", new JSONObject().put("en", message)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
