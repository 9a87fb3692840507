/*
 * URL-encodes a query value as UTF-8 and maps null to an empty string.
 */
package com.syterel.com.android.migym.util.app;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding of query values.
 */
public class UTFEncoding {

    private UTFEncoding() {
        throw new IllegalStateException("UTFEncoding Utility class");
    }

    public static String encode(String value) {
        try {
            // For example, "a b&c" becomes "a+b%26c".
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
