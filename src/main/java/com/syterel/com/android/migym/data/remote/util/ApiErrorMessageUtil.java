/*
 * Maps the API's error codes to short titles for display, filled once when the class loads. A
 * lookup of a code that is not in the map returns null.
 */
package com.syterel.com.android.migym.data.remote.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Titles of the API's error codes.
 */
public class ApiErrorMessageUtil {

    public static final Map<String, String> apiErrorTitleMap = new HashMap<>();

    static {
        apiErrorTitleMap.put("mg_forbidden_request", "Request Denied");
        apiErrorTitleMap.put("mg_invalid_auth_token", "Session Expired");
        apiErrorTitleMap.put("mg_invalid_credentials", "Login Failed");
        apiErrorTitleMap.put("mg_invalid_barcode", "Invalid Barcode");
        apiErrorTitleMap.put("mg_not_found", "Not Found");
    }

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private ApiErrorMessageUtil() {
        throw new IllegalStateException("ApiErrorMessageUtil Utility class");
    }
}
