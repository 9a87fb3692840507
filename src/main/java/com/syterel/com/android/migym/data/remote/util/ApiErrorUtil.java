package com.syterel.com.android.migym.data.remote.util;

import android.content.Context;
import android.widget.Toast;

import com.syterel.com.android.migym.features.barcode.helper.MembershipCardHelper;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

import org.json.JSONObject;

/**
 * Turns an API error into the response handed on and into the title and message shown.
 */
public class ApiErrorUtil {

    private ApiErrorUtil() {
        throw new IllegalStateException("ApiErrorUtil Utility class");
    }

    /**
     * The error object alone, in the envelope {"error": {...}}.
     */
    public static String retrieveAPIErrorResponse(JSONObject jsonError) {
        return "{\"error\":" + jsonError + "}";
    }

    /**
     * Title and message of an error response, in the device language where the API has it.
     */
    public static String[] getErrorMessage(String errorResponse) {
        return MembershipCardHelper.getErrorResponse(errorResponse).split("\\|", 2);
    }

    public static void showAPIErrorMessage(Context context, String[] errorDialogObj, boolean showErrorDialog,
                                           boolean showErrorToast) {
        if (context == null || errorDialogObj == null) {
            return;
        }
        if (showErrorDialog) {
            new AlertDialogController(context, null).showAlertDialog(errorDialogObj[0], errorDialogObj[1],
                    context.getString(R.string.ok));
        } else if (showErrorToast) {
            Toast.makeText(context, errorDialogObj[1], Toast.LENGTH_LONG).show();
        }
    }
}
