/*
 * Runs one HTTPS call in two phases that share a ResultObject.
 * processApiResponseInBackgroundThread sends the request and reads the JSON envelope. It records
 * on the result whether the gym or chain is inactive, whether there is an error or a result, and
 * whether auto recovery applies. It also unwraps the payload or the error text.
 * processApiResponseInMainThread must then get that same object, show the alert, error or recovery
 * flow it calls for, and return the response string. The constructors fix the settings and capture
 * the selected gym and login state once.
 */
package com.syterel.com.android.migym.data.remote.handler;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.remote.helper.HttpCode;
import com.syterel.com.android.migym.data.remote.helper.HttpStatus;
import com.syterel.com.android.migym.data.remote.model.ResultObject;
import com.syterel.com.android.migym.data.remote.util.ApiErrorUtil;
import com.syterel.com.android.migym.data.remote.util.ApiUtil;
import com.syterel.com.android.migym.data.remote.util.AutoRecoveryModeUtil;
import com.syterel.com.android.migym.data.remote.util.InactiveChainOrGymUtil;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;

import java.lang.ref.WeakReference;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseHandler {

    /**
     * Held weakly and resolved again in each phase, so the handler does not keep a screen alive
     * while a request runs.
     */
    private final WeakReference<Context> context;
    private final String urlString;
    private boolean showErrorDialog;
    private boolean showErrorToast;
    /**
     * When true, the envelope is not parsed and the raw response, status code included, goes back
     * to the caller.
     */
    private boolean returnStatusCode = false;
    private final String currentGymResultID;
    private final boolean isUserLoggedIn;
    private boolean loadFromCache = false;
    private String requestBody;

    /**
     * Only the five-argument constructor can turn this off; every other overload leaves recovery
     * enabled.
     */
    private boolean autoRecoveryEnabled = true;
    /**
     * Top-level envelope keys checked in each response.
     */
    private final static String API_ERROR = "error";
    private final static String API_RESULT = "result";

    public ResultObject processApiResponseInBackgroundThread(String httpRequestType) {

        final Context context = this.context.get();
        final ResultObject resultObject = new ResultObject();
        // The settings are copied onto the result so the main-thread phase can work from the
        // result alone.
        resultObject.setShowErrorDialog(showErrorDialog);
        resultObject.setShowErrorToast(showErrorToast);
        resultObject.setReturnStatusCodeInResponse(returnStatusCode);
        resultObject.setProcessAutoRecoveryModeActive(autoRecoveryEnabled);

        try {
            // Calling URL to get JSON Response
            HttpsURLConnection urlConnection = ApiUtil.getHttpsUrlConnection(context, urlString, httpRequestType, loadFromCache);
            // Set only through setRequestBody. The body has to be written before the response
            // stream is read, because an HttpURLConnection refuses output once input has been
            // opened.
            if (requestBody != null) {
                ApiUtil.writeFormBody(urlConnection, requestBody);
            }
            String strResponse = ApiUtil.getHTTPSInputStreamAndProcess(urlConnection);

            //setting inactive chain or gym
            resultObject.setGymOrChainInactive(InactiveChainOrGymUtil.isGymOrChainInactive(strResponse));
            // An inactive gym or chain takes precedence: the envelope is not parsed and the raw
            // text is kept as the response.
            if (resultObject.isGymOrChainInactive()) {
                resultObject.setEntireChainInactive(InactiveChainOrGymUtil.isChainInactive(strResponse));
            } else if (!returnStatusCode) {
                try {
                    JSONObject mainJSONObject = JsonUtil.getNewJsonObject(strResponse);

                    String jsonStatusCode = JsonUtil.getStringFromJson(mainJSONObject, HttpStatus.CODE);
                    resultObject.setApiResponseContainsResult(JsonUtil.doesJsonKeyExist(mainJSONObject, API_RESULT));
                    // A 402 status counts as no error even when the error key is present. For
                    // example, {"status_code":"402","error":{}} leaves this flag false and falls
                    // through to the result check.
                    resultObject.setApiResponseContainsError(JsonUtil.doesJsonKeyExist(mainJSONObject, API_ERROR) && !jsonStatusCode.equalsIgnoreCase(HttpCode.FOUR_HUNDRED_TWO));

                    // Errors are checked first, so a response that carries both an error and a
                    // result key takes the error path.
                    if (resultObject.isApiResponseContainsError()) {
                        JSONObject jsonError = JsonUtil.getJsonObjectFromObject(mainJSONObject, API_ERROR);
                        strResponse = ApiErrorUtil.retrieveAPIErrorResponse(jsonError);
                        // The constructor flag, the error payload and the gym and login state
                        // captured at construction together decide whether recovery runs instead
                        // of an error message.
                        resultObject.setProcessAutoRecoveryModeActive(AutoRecoveryModeUtil.shouldProcessAutoRecovery(autoRecoveryEnabled, jsonError, currentGymResultID, isUserLoggedIn));

                        // The message object is built only when recovery will not run and a dialog
                        // or toast was requested, which matches the test the main-thread phase
                        // applies.
                        if (!resultObject.isProcessAutoRecoveryModeActive() && (showErrorDialog || showErrorToast))
                            resultObject.setErrorDialogObj(ApiErrorUtil.getErrorMessage(strResponse));
                    } else if (resultObject.isApiResponseContainsResult()) {
                        JSONObject jsonResult = JsonUtil.getJsonObjectFromObject(mainJSONObject, API_RESULT);
                        resultObject.setProcessAutoRecoveryModeActive(AutoRecoveryModeUtil.shouldProcessAutoRecovery(autoRecoveryEnabled, jsonResult, currentGymResultID, isUserLoggedIn));
                        // On success the caller receives only the inner result object as text, not
                        // the envelope.
                        strResponse = jsonResult.toString();
                    }
                } catch (JSONException e) {
                    // A body that is not JSON leaves the error and result flags unset and the
                    // response as raw text. In this class the recovery-success flag is set only
                    // here.
                    resultObject.setProcessAutoRecoverySuccessActive(true);
                    FirebaseController.recordException(e);
                }
            }
            resultObject.setResponse(strResponse);
        } catch (Exception e) {
            // Any failure in the request or stream handling is reported as a made-up envelope
            // whose status_code is API_RESPONSE_FAILED, with the timeout message.
            resultObject.setResponse("{\"" + HttpStatus.CODE + "\":\"" + "API_RESPONSE_FAILED" +
                    "\",\"" + HttpStatus.MESSAGE + "\":\"" + HttpCode.CONNECTION_TIMEOUT_MESSAGE + "\"}");
        }
        return resultObject;
    }

    /**
     * Form fields sent in the request body, such as credentials that must stay out of the URL.
     */
    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * Must receive the object returned by the background phase. The branches follow the same
     * precedence: inactive alert first, then the raw status-code mode, then error, then result,
     * then recovery success.
     */
    public String processApiResponseInMainThread(ResultObject resultObject) {

        final Context context = this.context.get();

        if (resultObject.isGymOrChainInactive()) {
            InactiveChainOrGymUtil.showInactiveChainOrGymAlert(context, InactiveChainOrGymUtil.getInactiveAlertMessage(context, resultObject.isEntireChainInactive()), resultObject.isEntireChainInactive());
        } else if (!resultObject.isReturnStatusCodeInResponse()) {
            if (resultObject.isApiResponseContainsError()) {
                // Recovery replaces the error message; the message shows only when recovery is off
                // and a dialog or toast was asked for.
                if (resultObject.isProcessAutoRecoveryModeActive())
                    AutoRecoveryModeUtil.triggerAutoRecoveryMode(context);
                else if (resultObject.isShowErrorDialog() || resultObject.isShowErrorToast())
                    ApiErrorUtil.showAPIErrorMessage(context, resultObject.getErrorDialogObj(), resultObject.isShowErrorDialog(), resultObject.isShowErrorToast());
            } else if (resultObject.isApiResponseContainsResult()) {
                if (resultObject.isProcessAutoRecoveryModeActive()) {
                    AutoRecoveryModeUtil.triggerAutoRecoveryMode(context);
                }
            } else if (resultObject.isProcessAutoRecoverySuccessActive()) {
                AutoRecoveryModeUtil.processAutoRecoverySuccess(context);
            }
        }
        return resultObject.getResponse();
    }

    /**
     * Uses the defaults: no dialog or toast, recovery enabled, no cache and parsed responses.
     */
    public ApiResponseHandler(Context context, String urlString) {
        this.urlString = urlString;
        this.context = new WeakReference<>(context);
        // The gym ID and login state are read once here, so changes made after construction are
        // not seen by the recovery decision.
        this.currentGymResultID = Preferences.getSelectedGymIDFromPreference(context);
        this.isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(context, currentGymResultID);
    }

    public ApiResponseHandler(Context context, String urlString, boolean showErrorDialog, boolean showErrorToast) {
        this.urlString = urlString;
        this.context = new WeakReference<>(context);
        this.showErrorDialog = showErrorDialog;
        this.showErrorToast = showErrorToast;
        this.currentGymResultID = Preferences.getSelectedGymIDFromPreference(context);
        this.isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(context, currentGymResultID);
    }

    public ApiResponseHandler(Context context, String urlString, boolean autoRecoveryEnabled,
                              boolean showErrorDialog, boolean showErrorToast) {
        this.urlString = urlString;
        this.context = new WeakReference<>(context);
        this.showErrorDialog = showErrorDialog;
        this.showErrorToast = showErrorToast;
        this.autoRecoveryEnabled = autoRecoveryEnabled;
        this.currentGymResultID = Preferences.getSelectedGymIDFromPreference(context);
        this.isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(context, currentGymResultID);
    }

    /**
     * Takes urlString before context, unlike the other overloads, which keeps it apart from the
     * six-argument form.
     */
    public ApiResponseHandler(String urlString, Context context, boolean showErrorDialog, boolean showErrorToast, boolean loadFromCache) {
        this.urlString = urlString;
        this.context = new WeakReference<>(context);
        this.showErrorDialog = showErrorDialog;
        this.showErrorToast = showErrorToast;
        this.loadFromCache = loadFromCache;
        this.currentGymResultID = Preferences.getSelectedGymIDFromPreference(context);
        this.isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(context, currentGymResultID);
    }

    public ApiResponseHandler(Context context, String urlString, boolean showErrorDialog, boolean showErrorToast, boolean loadFromCache, boolean returnStatusCode) {
        this.urlString = urlString;
        this.context = new WeakReference<>(context);
        this.showErrorDialog = showErrorDialog;
        this.showErrorToast = showErrorToast;
        this.loadFromCache = loadFromCache;
        this.returnStatusCode = returnStatusCode;
        this.currentGymResultID = Preferences.getSelectedGymIDFromPreference(context);
        this.isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(context, currentGymResultID);
    }
}
