/*
 * String forms of HTTP status codes, compared against the status_code field, plus a failure marker
 * and the message used for failed requests.
 */
package com.syterel.com.android.migym.data.remote.helper;

public class HttpCode {

    public static final String TWO_HUNDRED = "200";
    public static final String TWO_HUNDRED_ONE = "201";
    public static final String FOUR_HUNDRED = "400";
    /**
     * A 402 response with an error key is not treated as an error by ApiResponseHandler.
     */
    public static final String FOUR_HUNDRED_TWO = "402";
    public static final String FOUR_HUNDRED_FOUR = "404";
    public static final String STATUS_CODE_CONNECTION_TIME_OUT = "408";

    public static final String FAILURE = "FAILURE";

    public static final String CONNECTION_TIMEOUT_MESSAGE = "Your connection time out";

}
