/*
 * Turns server error JSON into a title and message for display, and checks whether a response
 * carries a 400 status. getErrorResponse joins the title and message with a pipe, and
 * showErrorDialog splits them apart to show an alert with an OK button. The title comes from
 * ApiErrorMessageUtil's title map, keyed by the error code. The message is chosen by the device
 * language, with English as a fallback.
 */
package com.syterel.com.android.migym.features.barcode.helper;

import android.content.Context;

import com.syterel.com.android.migym.data.remote.helper.HttpCode;
import com.syterel.com.android.migym.data.remote.util.ApiErrorMessageUtil;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;
import com.syterel.com.migym.memberme.R;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MembershipCardHelper {

    public static final String API_LOCALE_EN = "en";
    public static final String DEFAULT_ERROR_MESSAGE = "Error";
    private static final String MG_FORBIDDEN_REQUEST = "mg_forbidden_request";
    private static final String ERROR_OBJECT = "error";
    private static final String ERROR_CODE = "code";
    private static final String ERROR_MESSAGE = "message";


    /**
     * Private so the class cannot be instantiated from outside; every member is static.
     */
    private MembershipCardHelper() {
    }

    public static String getErrorResponse(final String response) {
        String errorTitle;
        String errorMessage = DEFAULT_ERROR_MESSAGE;

        // initialize to the generic translation of mg_forbidden_request
        final Map<String, String> apiErrorTitleMap = ApiErrorMessageUtil.apiErrorTitleMap;
        errorTitle = apiErrorTitleMap.get(MG_FORBIDDEN_REQUEST);

        final String currentAppLanguageCode = Locale.getDefault().getLanguage();

        try {
            final JSONObject serverResponseJsonObject = JsonUtil.getNewJsonObject(response);

            final JSONObject errorJsonObject = JsonUtil.getNewJsonObject(serverResponseJsonObject, ERROR_OBJECT);

            final String errorCode = JsonUtil.getStringFromJson(errorJsonObject, ERROR_CODE);

            final JSONObject errorMessageJsonObject = JsonUtil.getNewJsonObject(errorJsonObject, ERROR_MESSAGE);

            // The message object is keyed by language code, and Locale.getLanguage supplies the
            // device's code.
            errorMessage = JsonUtil.getStringFromJson(errorMessageJsonObject, currentAppLanguageCode);

            // When the device-language lookup gives an empty string or "Error", the English entry
            // is tried instead, with "Error" as its default.
            if (errorMessage.isEmpty() || errorMessage.equals(DEFAULT_ERROR_MESSAGE)) {
                errorMessage = JsonUtil.getStringFromJson(errorMessageJsonObject, API_LOCALE_EN, DEFAULT_ERROR_MESSAGE);
            }

            // The generic forbidden-request title is kept unless the error code has its own entry
            // in the map.
            if (apiErrorTitleMap.get(errorCode) != null) {
                errorTitle = apiErrorTitleMap.get(errorCode);
            }

        } catch (JSONException e) {
            // On malformed JSON the exception is recorded, and the values set so far are returned:
            // the forbidden title plus "Error", or a message already read.
            FirebaseController.recordException(e);
        }

        // Example: title "Forbidden" and message "Card expired" give "Forbidden|Card expired"; a
        // title missing from the map is concatenated as the text null.
        return errorTitle + "|" + errorMessage;
    }


    /**
     * Returns true only when status_code equals HttpCode.FOUR_HUNDRED; a parse failure leaves the
     * code empty, which gives false.
     */
    public static boolean isBarcodeErrorResponse(final String response) {
        String statusCode = "";

        try {
            final JSONObject responseJsonObject = JsonUtil.getNewJsonObject(response);
            statusCode = JsonUtil.getStringFromJson(responseJsonObject, "status_code");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return statusCode.equals(HttpCode.FOUR_HUNDRED);
    }

    public static void showErrorDialog(final String response, final Context context) {
        final String strBarcodeErrorTitlemessage = getErrorResponse(response);

        // Splits at the first pipe: the title is the part before it, and the message is the rest
        // with every pipe removed, so "A|b|c" gives title "A" and message "bc".
        final String strBarcodeErrorTextTitle = strBarcodeErrorTitlemessage.substring(0, strBarcodeErrorTitlemessage.indexOf("|"));
        final String strBarcodeErrorMessage = strBarcodeErrorTitlemessage.substring(strBarcodeErrorTitlemessage.indexOf("|")).replace("|", "");

        final AlertDialogController alertDialogController = new AlertDialogController(context, null);
        alertDialogController.showAlertDialog(strBarcodeErrorTextTitle, strBarcodeErrorMessage, context.getResources().getString(R.string.ok));
    }
}
