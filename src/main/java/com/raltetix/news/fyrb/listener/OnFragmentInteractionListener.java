package com.raltetix.news.fyrb.listener;

/** A page asks its screen to go full screen (true) or back (false). */
public interface OnFragmentInteractionListener {
    /**
     * Passes the wanted state rather than a toggle; false returns from full screen.
     */
    void onFragmentInteraction(boolean fullScreen);
}
