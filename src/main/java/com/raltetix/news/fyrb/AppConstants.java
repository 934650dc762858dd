package com.raltetix.news.fyrb;

/**
 * Shared across pages, so any page may read or change this value.
 */
public class AppConstants {
    /** The tab selected inside the news-top and my-show pages; reset when either is shown again. */
    public static int selectedTabFlag;
}
