/*
 * Logs the user in again in the background with the credentials stored for the selected gym. The
 * constructor reads the gym ID, username and password from Preferences and builds the login URL
 * and form body. onPreExecute shows a progress dialog and sets the recovery retry count to 1.
 * doInBackground then POSTs through ApiResponseHandler. onPostExecute closes the dialog, runs the
 * main-thread phase, and passes the response and credentials to
 * AutoRecoveryModeUtil.processAutoRecoveryResult.
 */
package com.syterel.com.android.migym.data.remote.service;

import android.app.Activity;
import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.data.remote.handler.ApiResponseHandler;
import com.syterel.com.android.migym.data.remote.model.ResultObject;
import com.syterel.com.android.migym.data.remote.util.AutoRecoveryModeUtil;
import com.syterel.com.android.migym.util.app.UTFEncoding;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

public class LoginAutoRecoveryService extends MiGymAsyncTask<String, Integer, ResultObject> {

    ApiResponseHandler responseHandler;
    private final WeakReference<Context> context;
    private ProgressBarController mProgressBarController;

    private final String gymResultID;
    private final String password;
    private final String userName;

    public LoginAutoRecoveryService(Context context) {

        this.context = new WeakReference<>(context);
        this.gymResultID = Preferences.getSelectedGymIDFromPreference(context);
        this.password = Preferences.getEZFacilityUserPassword(context, gymResultID);
        this.userName = Preferences.getEZFacilityUserName(context, gymResultID);

        // The credentials go in the POST body, so they stay out of the URL and its logs.
        String urlString = String.format(ApiUrl.BaseUrl + "login?gym_id=%1s", gymResultID).replaceAll("\\s+", "");
        responseHandler = new ApiResponseHandler(context, urlString);
        // Each value goes through UTFEncoding.encode before being joined into a
        // username=...&password=... form body.
        responseHandler.setRequestBody(String.format("username=%1s&password=%2s",
                UTFEncoding.encode(userName), UTFEncoding.encode(password)));
    }

    private void dismissDialog() {
        // Uses the controller that showProgressDialog created during onPreExecute.
        mProgressBarController.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Context context = this.context.get();
        if (context != null) {
            showProgressDialog(context);
            Preferences.setAutoRecoveryRetryCount(1, context);
        }
    }

    private void showProgressDialog(Context context) {
        // The cast requires the context passed to this task to be an Activity.
        mProgressBarController = new ProgressBarController((Activity) context);
        mProgressBarController.show(context.getResources().getString(R.string.please_wait));
    }

    @Override
    protected ResultObject doInBackground(String Url) {
        // Skip the request when the context is gone
        if (this.context.get() == null) {
            // An empty result means no request is sent. onPostExecute still closes the dialog but
            // skips response handling, because the same weak reference is still cleared.
            return new ResultObject();
        }
        return responseHandler.processApiResponseInBackgroundThread("POST");
    }


    @Override
    protected void onPostExecute(ResultObject result) {
        super.onPostExecute(result);
        dismissDialog();
        Context context = this.context.get();
        if (context != null) {
            // The main-thread phase runs first, so any inactive alert, error display or recovery
            // trigger happens before the login result is processed.
            String processedResponse = responseHandler.processApiResponseInMainThread(result);
            AutoRecoveryModeUtil.processAutoRecoveryResult(context, processedResponse, userName, password, gymResultID);
        }
    }
    /**
     * Left empty, so this task takes no action of its own on background errors.
     */
    @Override
    protected void onBackgroundError(Exception ex) {
    }

}
