package com.raltetix.qcmedia.sdk.helper;

/**
 * Its token is static: one per process, and null until something sets it.
 */
public class LoginHelper {
    /**
     * The media SDK's user token, sent as a Bearer token.
     */
    public static String token;
}
