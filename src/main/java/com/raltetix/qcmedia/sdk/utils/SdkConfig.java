/*
 * Mutable static settings shared process-wide; HttpInterceptors reads tenementId on each request.
 */
package com.raltetix.qcmedia.sdk.utils;

public class SdkConfig {
    public static  String baseUrl = "https://news-portal.example/";

    public static int tenementId;

    public static  String userToken = "";
}
