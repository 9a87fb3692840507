/*
 * Mutable holder for a set of flags, the response text and an error pair, written through setters
 * and read back through getters. Every flag starts false and both references start null, so a
 * fresh instance reports nothing. No field is checked against any other, so any mix of flags can
 * be set at once, and the reader decides which one wins.
 */
package com.syterel.com.android.migym.data.remote.model;

/**
 * What ApiResponseHandler found in a response on the background thread, for the main-thread step.
 */
public class ResultObject {

    /**
     * Because every flag defaults to false, a reader cannot tell a check that found nothing from
     * one that never set the flag.
     */
    private boolean showErrorDialog;
    private boolean showErrorToast;
    private boolean returnStatusCodeInResponse;
    private boolean processAutoRecoveryModeActive;
    private boolean processAutoRecoverySuccessActive;
    private boolean gymOrChainInactive;
    private boolean entireChainInactive;
    private boolean apiResponseContainsResult;
    private boolean apiResponseContainsError;
    /**
     * Stays null until setResponse is called.
     */
    private String response;
    /**
     * Nothing here checks that this array holds two entries. Reading index 1 from a shorter array
     * throws, and from a null array throws NullPointerException.
     */
    private String[] errorDialogObj;

    public boolean isShowErrorDialog() {
        return showErrorDialog;
    }

    public void setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
    }

    public boolean isShowErrorToast() {
        return showErrorToast;
    }

    public void setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public boolean isReturnStatusCodeInResponse() {
        return returnStatusCodeInResponse;
    }

    public void setReturnStatusCodeInResponse(boolean returnStatusCodeInResponse) {
        this.returnStatusCodeInResponse = returnStatusCodeInResponse;
    }

    public boolean isProcessAutoRecoveryModeActive() {
        return processAutoRecoveryModeActive;
    }

    public void setProcessAutoRecoveryModeActive(boolean processAutoRecoveryModeActive) {
        this.processAutoRecoveryModeActive = processAutoRecoveryModeActive;
    }

    public boolean isProcessAutoRecoverySuccessActive() {
        return processAutoRecoverySuccessActive;
    }

    public void setProcessAutoRecoverySuccessActive(boolean processAutoRecoverySuccessActive) {
        this.processAutoRecoverySuccessActive = processAutoRecoverySuccessActive;
    }

    public boolean isGymOrChainInactive() {
        return gymOrChainInactive;
    }

    public void setGymOrChainInactive(boolean gymOrChainInactive) {
        this.gymOrChainInactive = gymOrChainInactive;
    }

    public boolean isEntireChainInactive() {
        return entireChainInactive;
    }

    public void setEntireChainInactive(boolean entireChainInactive) {
        this.entireChainInactive = entireChainInactive;
    }

    public boolean isApiResponseContainsResult() {
        return apiResponseContainsResult;
    }

    public void setApiResponseContainsResult(boolean apiResponseContainsResult) {
        this.apiResponseContainsResult = apiResponseContainsResult;
    }

    public boolean isApiResponseContainsError() {
        return apiResponseContainsError;
    }

    public void setApiResponseContainsError(boolean apiResponseContainsError) {
        this.apiResponseContainsError = apiResponseContainsError;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Title and message of the error to show.
     */
    public String[] getErrorDialogObj() {
        return errorDialogObj;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes the caller makes to that
     * array show through getErrorDialogObj.
     */
    public void setErrorDialogObj(String[] errorDialogObj) {
        this.errorDialogObj = errorDialogObj;
    }
}
