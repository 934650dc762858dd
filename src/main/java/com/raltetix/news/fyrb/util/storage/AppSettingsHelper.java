package com.raltetix.news.fyrb.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The token and the newspaper's announcement, in the preferences the user's login info is kept in.
 */
public class AppSettingsHelper {
    private final SharedPreferences prefs;

    public AppSettingsHelper(Context context) {
        prefs = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs.getString("Token", "");
    }

    public void saveAnnounce(String announce) {
        // apply saves in the background, and reads through prefs see the new announcement at once.
        prefs.edit().putString("Announce", announce).apply();
    }
}
