/*
 * Keeps the app's settings and the signed-in user in two preference files, AppSettings and
 * PrefsFile, read and written through Settings and User. init must run first, because both getters
 * return null until it does; the application calls it before its base class starts. Writes use
 * apply, so a change is visible in memory at once and reaches the disk later.
 */
package com.raltetix.news.fyrb;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and the signed-in user, kept in preferences.
 */
public class AppManager {

    private static Settings settings;
    private static User user;

    public static void init(Context context) {
        settings = new Settings(context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE));
        user = new User(context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE));
    }

    public static Settings getSettings() {
        return settings;
    }

    public static User getUser() {
        return user;
    }

    public static class Settings {
        private final SharedPreferences prefs;

        Settings(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public boolean isTurnOnPush() {
            // Push stays on until it is turned off.
            return prefs.getBoolean("TurnOnPush", true);
        }

        public String getThemeColor() {
            // A hex colour string, with this default until a colour is set.
            return prefs.getString("ThemeColor", "#e76414");
        }

        public void setThemeColor(String themeColor) {
            prefs.edit().putString("ThemeColor", themeColor).apply();
        }
    }

    /** The signed-in user; the session id is the token the server gave at sign-in. */
    public static class User {
        private final SharedPreferences prefs;

        User(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getSessionId() {
            // An empty string when no one is signed in or after clearLoginInfo.
            return prefs.getString("Token", "");
        }

        public int getUserId() {
            // 0 when no user id is stored.
            return prefs.getInt("UserId", 0);
        }

        public void setIsBindQQ(int isBindQQ) {
            prefs.edit().putInt("IsBindQQ", isBindQQ).apply();
        }

        public void setIsBindWeChat(int isBindWeChat) {
            prefs.edit().putInt("IsBindWeChat", isBindWeChat).apply();
        }

        public void setIsBindWeiBo(int isBindWeiBo) {
            prefs.edit().putInt("IsBindWeiBo", isBindWeiBo).apply();
        }

        public void setIsTemp(int isTemp) {
            prefs.edit().putInt("IsTemp", isTemp).apply();
        }

        /** The password is not kept. */
        public void setLoginInfo(String userName, String password, int userId, String token, String mobile) {
            prefs.edit().putString("UserName", userName).putInt("UserId", userId)
                    .putString("Token", token).putString("Mobile", mobile).apply();
        }

        public void clearLoginInfo() {
            // Removes the identity and the temp flag. The IsBindQQ, IsBindWeChat and IsBindWeiBo
            // flags stay until they are set again.
            prefs.edit().remove("UserName").remove("UserId").remove("Token").remove("Mobile")
                    .remove("IsTemp").apply();
        }
    }
}
