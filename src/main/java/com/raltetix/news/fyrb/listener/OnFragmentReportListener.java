package com.raltetix.news.fyrb.listener;

/** A report page asks its screen to go full screen (true) or back (false). */
public interface OnFragmentReportListener {
    /**
     * Passes the wanted state rather than a toggle; false returns from full screen.
     */
    void onFragmentReportListener(boolean fullScreen);
}
