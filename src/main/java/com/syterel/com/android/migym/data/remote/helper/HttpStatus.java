/*
 * JSON key names for the status code and message fields in API responses.
 */
package com.syterel.com.android.migym.data.remote.helper;

public class HttpStatus {
    public static final String CODE = "status_code";
    public static final String MESSAGE = "status_message";
}
