/*
 * Builds and reads HTTPS connections for API calls. getHttpsUrlConnection sets the method,
 * caching, timeouts and a JSON Accept header without connecting. writeFormBody, when a body is
 * needed, sends URL-encoded form fields. getHTTPSInputStreamAndProcess then reads the whole reply
 * as UTF-8 text and disconnects. The calls must run in that order, because a connection's output
 * can no longer be written once its response has been read, and the connection is closed after
 * reading.
 */
package com.syterel.com.android.migym.data.remote.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens the HTTPS connection of an API request and reads its body.
 */
public class ApiUtil {

    /**
     * Used for both the connect and the read timeout, so each stage fails after 30 seconds instead
     * of waiting forever.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    private ApiUtil() {
        throw new IllegalStateException("ApiUtil Utility class");
    }

    public static HttpsURLConnection getHttpsUrlConnection(Context context, String urlString,
                                                           String httpRequestType, boolean loadFromCache) throws IOException {
        // openConnection does not connect yet. The cast throws ClassCastException when the URL is
        // not https.
        HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(urlString).openConnection();
        urlConnection.setRequestMethod(httpRequestType);
        urlConnection.setUseCaches(loadFromCache);
        urlConnection.setConnectTimeout(TIMEOUT_MILLIS);
        urlConnection.setReadTimeout(TIMEOUT_MILLIS);
        urlConnection.setRequestProperty("Accept", "application/json");
        return urlConnection;
    }

    /**
     * Sends the URL-encoded form fields as the request body.
     */
    public static void writeFormBody(HttpsURLConnection urlConnection, String formBody) throws IOException {
        urlConnection.setDoOutput(true);
        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream outputStream = urlConnection.getOutputStream()) {
            outputStream.write(formBody.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The body of the response, read from the error stream when the status is an error.
     */
    public static String getHTTPSInputStreamAndProcess(HttpsURLConnection urlConnection) throws IOException {
        try {
            // For a status of 400 or more the body sits in the error stream. getErrorStream can
            // return null when there is no body, and the null check below then yields an empty
            // string.
            InputStream inputStream = urlConnection.getResponseCode() >= 400
                    ? urlConnection.getErrorStream() : urlConnection.getInputStream();
            StringBuilder response = new StringBuilder();
            if (inputStream != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks, so a multi-line body comes back joined into
                        // one line, e.g. "{\n}" becomes "{}".
                        response.append(line);
                    }
                }
            }
            return response.toString();
        } finally {
            // Runs on every path, including a failed read, so the connection is always released
            // once the body has been taken.
            urlConnection.disconnect();
        }
    }
}
