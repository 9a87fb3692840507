/*
 * Detects the API's inactive-gym and inactive-chain replies and shows the matching alert.
 * isGymOrChainInactive checks a reply's status code, and isChainInactive checks the code inside
 * its error object. getInactiveAlertMessage picks the text, and showInactiveChainOrGymAlert shows
 * it. The alert also clears a flag that is shared across the process and read through
 * isChainOrGymActive. Nothing here sets the flag back to true.
 */
package com.syterel.com.android.migym.data.remote.util;

import android.content.Context;

import com.syterel.com.android.migym.data.remote.helper.HttpCode;
import com.syterel.com.android.migym.data.remote.helper.HttpStatus;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.json.JsonUtil;
import com.syterel.com.migym.memberme.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The API answers 402 for an inactive gym or chain. Once that has been shown, no further request
 * is sent.
 */
public class InactiveChainOrGymUtil {

    private static final String INACTIVE_CHAIN_CODE = "mg_inactive_chain";
    /**
     * Starts true. Only showInactiveChainOrGymAlert changes it.
     */
    private static boolean chainOrGymActive = true;

    private InactiveChainOrGymUtil() {
        throw new IllegalStateException("InactiveChainOrGymUtil Utility class");
    }

    public static boolean isChainOrGymActive() {
        return chainOrGymActive;
    }

    public static boolean isGymOrChainInactive(String response) {
        try {
            // Text that is not JSON counts as not inactive, instead of raising an error.
            return HttpCode.FOUR_HUNDRED_TWO.equals(JsonUtil.getStringFromJson(JsonUtil.getNewJsonObject(response), HttpStatus.CODE));
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isChainInactive(String response) {
        try {
            JSONObject error = JsonUtil.getJsonObjectFromObject(JsonUtil.getNewJsonObject(response), "error");
            // Reads the code nested in the "error" object, whereas isGymOrChainInactive reads the
            // top-level status code.
            return INACTIVE_CHAIN_CODE.equals(JsonUtil.getStringFromJson(error, "code"));
        } catch (JSONException e) {
            return false;
        }
    }

    public static String getInactiveAlertMessage(Context context, boolean isEntireChainInactive) {
        return context.getString(isEntireChainInactive ? R.string.inactive_chain_message : R.string.inactive_gym_message);
    }

    public static void showInactiveChainOrGymAlert(Context context, String message, boolean isEntireChainInactive) {
        // Cleared before the null check, so the flag changes even when there is no context to show
        // the alert.
        chainOrGymActive = false;
        if (context != null) {
            new AlertDialogController(context, null).showAlertDialog(
                    context.getString(isEntireChainInactive ? R.string.inactive_chain_title : R.string.inactive_gym_title),
                    message, context.getString(R.string.ok));
        }
    }
}
