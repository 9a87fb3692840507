/*
 * Runs one API call asynchronously and hands the processed response string to java.util.Observable
 * observers. Each constructor builds an ApiResponseHandler from the matching overload. execute
 * turns the enum into an HTTP verb and starts an inner task, but only while the chain or gym is
 * active. That task runs the handler's background phase and then its main-thread phase. Observers
 * must be registered before execute to receive the result.
 */
package com.syterel.com.android.migym.data.remote.service;

import android.content.Context;

import com.syterel.com.android.migym.data.remote.handler.ApiResponseHandler;
import com.syterel.com.android.migym.data.remote.model.ResultObject;
import com.syterel.com.android.migym.data.remote.util.InactiveChainOrGymUtil;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;

import java.util.Observable;

public class MiGymNetworkService extends Observable {

    public enum RequestMethod {
        GET, POST, PUT, DELETE
    }

    private final ApiResponseHandler responseHandler;

    public MiGymNetworkService(String urlString, Context context){
        responseHandler = new ApiResponseHandler(context, urlString);
    }

    public MiGymNetworkService(String urlString, Context context, boolean showErrorDialog, boolean showErrorToast) {
        responseHandler = new ApiResponseHandler(context, urlString, showErrorDialog, showErrorToast);
    }

    /**
     * The leading boolean keeps this overload apart from the five-argument cache form, which also
     * ends in booleans.
     */
    public MiGymNetworkService(boolean autoRecoveryEnabled, String urlString, Context context,
                               boolean showErrorDialog, boolean showErrorToast) {
        responseHandler = new ApiResponseHandler(context, urlString, autoRecoveryEnabled, showErrorDialog, showErrorToast);
    }

    public MiGymNetworkService(String urlString, Context context, boolean showErrorDialog, boolean showErrorToast, boolean loadFromCache) {
        responseHandler = new ApiResponseHandler(urlString, context, showErrorDialog, showErrorToast, loadFromCache);
    }

    public MiGymNetworkService(String urlString, Context context, boolean showErrorDialog, boolean showErrorToast, boolean loadFromCache, boolean returnStatusCode) {
        responseHandler = new ApiResponseHandler(context, urlString, showErrorDialog, showErrorToast, loadFromCache, returnStatusCode);
    }

    public void execute(RequestMethod requestMethod) {
        // When the chain or gym is inactive, no task starts and observers are never notified.
        if (InactiveChainOrGymUtil.isChainOrGymActive()) {
            // The switch covers all four enum values; the GET default only sets an initial value.
            String method = "GET";
            switch (requestMethod) {
                case GET:
                    method = "GET";
                    break;
                case POST:
                    method = "POST";
                    break;
                case PUT:
                    method = "PUT";
                    break;
                case DELETE:
                    method = "DELETE";
                    break;
            }
            // Each call starts a new task, and all tasks share the same handler.
            new GetApiResponseFromServer(method).execute();
        }
    }

    /**
     * A non-static inner class, so it can reach the outer handler and the Observable notification
     * methods.
     */
    public class GetApiResponseFromServer extends MiGymAsyncTask<String, Integer, ResultObject> {

        private final String httpRequestType;

        public GetApiResponseFromServer(String httpRequestType) {
            this.httpRequestType = httpRequestType;
        }

        @Override
        protected ResultObject doInBackground(String Url) {
            return responseHandler.processApiResponseInBackgroundThread(httpRequestType);
        }

        @Override
        protected void onPostExecute(ResultObject result) {
            super.onPostExecute(result);

            String processedResponse = responseHandler.processApiResponseInMainThread(result);

            // Observable delivers to observers only when the changed flag is set, so it must be
            // set before notifyObservers. notifyObservers clears it afterwards, so clearChanged
            // leaves it cleared either way.
            setChanged();
            notifyObservers(processedResponse);
            clearChanged();
        }

        /**
         * Left empty, so observers get no notification when the background phase fails inside the
         * task framework.
         */
        @Override
        protected void onBackgroundError(Exception ex) {
        }
    }
}
