package com.raltetix.qcmedia.sdk.utils;

public class SdkConfig {
    /**
     * Mutable statics shared across the SDK; they are written at runtime with no synchronization.
     */
    public static  String baseUrl = "https://news-portal.example/";

    public static int tenementId;

    public static  String userToken = "";
}
