package com.raltetix.news.fyrb;

/**
 * Screen metrics and the app's folders, set by the splash at startup.
 */
public class AppConfig {
    public static int screenHeight;
    public static int screenWidth;
    public static int statusBarHeight;

    /**
     * Null until the splash sets them. DownLoadService falls back to the cache folder when updPath
     * is still null.
     */
    public static String tmpPath;
    public static String cachePath;
    public static String picPath;
    public static String updPath;
    public static String downloadPath;
}
