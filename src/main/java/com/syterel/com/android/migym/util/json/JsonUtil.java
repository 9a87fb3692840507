/*
 * Wraps org.json lookups in two styles. The object and array getters throw JSONException when a
 * key or index is missing or of the wrong type, while the value readers fall back to a default.
 * The string reader turns both an absent key and an explicit JSON null into the default, so a null
 * is never read as the text "null".
 */
package com.syterel.com.android.migym.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers over org.json. Readers of single values never throw: a missing or null value
 * gives "" (or the given default), false, 0.
 */
public class JsonUtil {

    private JsonUtil() {
        throw new IllegalStateException("JsonUtil Utility class");
    }

    public static JSONObject getNewJsonObject(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static JSONObject getNewJsonObject(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.getJSONObject(key);
    }

    public static JSONObject getJsonObjectFromObject(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.getJSONObject(key);
    }

    public static JSONObject getJsonObjectFromArray(JSONArray jsonArray, int index) throws JSONException {
        return jsonArray.getJSONObject(index);
    }

    /**
     * Gives null rather than throwing when the key is missing or its value is not an array, so
     * callers must check the result.
     */
    public static JSONArray getJsonArrayFromObject(JSONObject jsonObject, String key) {
        return jsonObject.optJSONArray(key);
    }

    /**
     * A null object counts as having no keys.
     */
    public static boolean doesJsonKeyExist(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    public static String getStringFromJson(JSONObject jsonObject, String key) {
        return getStringFromJson(jsonObject, key, "");
    }

    public static String getStringFromJson(JSONObject jsonObject, String key, String defaultValue) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return defaultValue;
        }
        return jsonObject.optString(key, defaultValue);
    }

    public static boolean getBooleanFromJson(JSONObject jsonObject, String key) {
        return jsonObject.optBoolean(key, false);
    }

    public static int getIntFromJson(JSONObject jsonObject, String key) {
        return jsonObject.optInt(key, 0);
    }

    public static double getDoubleFromJson(JSONObject jsonObject, String key) {
        return jsonObject.optDouble(key, 0);
    }
}
