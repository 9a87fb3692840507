package com.syterel.com.android.migym.data.remote.util;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.remote.service.LoginAutoRecoveryService;
import com.syterel.com.android.migym.util.json.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renews an expired login: when the API rejects a logged-in member's token, the member is logged
 * in again once with the stored credentials. If that fails too, the member is logged out.
 */
public class AutoRecoveryModeUtil {

    private static final String INVALID_AUTH_TOKEN_CODE = "mg_invalid_auth_token";
    private static final String AUTH_TOKEN = "auth_token";

    private AutoRecoveryModeUtil() {
        throw new IllegalStateException("AutoRecoveryModeUtil Utility class");
    }

    public static boolean shouldProcessAutoRecovery(boolean autoRecoveryEnabled, JSONObject json, String gymId,
                                                    boolean isUserLoggedIn) {
        return autoRecoveryEnabled && isUserLoggedIn && gymId != null && !gymId.isEmpty()
                && INVALID_AUTH_TOKEN_CODE.equals(JsonUtil.getStringFromJson(json, "code"));
    }

    /**
     * Starts the login again, unless one has already been tried.
     */
    public static void triggerAutoRecoveryMode(Context context) {
        if (context != null && Preferences.getAutoRecoveryRetryCount(context) == 0) {
            new LoginAutoRecoveryService(context).execute();
        }
    }

    public static void processAutoRecoverySuccess(Context context) {
        if (context != null) {
            Preferences.setAutoRecoveryRetryCount(0, context);
        }
    }

    /**
     * Stores the new token of a successful login; otherwise the member is logged out.
     */
    public static void processAutoRecoveryResult(Context context, String response, String userName, String password,
                                                 String gymId) {
        String authToken = "";
        try {
            authToken = JsonUtil.getStringFromJson(JsonUtil.getNewJsonObject(response), AUTH_TOKEN);
        } catch (JSONException e) {
            // Not a login result: the member is logged out below.
        }
        Preferences.setAuthToken(context, gymId, authToken);
        if (!authToken.isEmpty()) {
            Preferences.setEZFacilityUserCredentials(context, gymId, userName, password);
        }
        Preferences.setAutoRecoveryRetryCount(0, context);
    }
}
