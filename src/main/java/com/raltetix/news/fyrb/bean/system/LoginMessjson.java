/*
 * A config object whose private fields Gson fills by name from the JSON keys of the response.
 * RequestManager.getNewspaper returns it wrapped in a BaseBean. Callers read it only through the
 * getters, and no field is ever set after parsing.
 */
package com.raltetix.news.fyrb.bean.system;

import java.util.List;

/**
 * The newspaper's config: login and display settings, theme colour, region, app versions.
 */
public class LoginMessjson {
    /**
     * The Is* values stay ints, exactly as the server sends them. Gson leaves a missing key at 0,
     * so an absent flag reads the same as a sent 0.
     */
    private int IsLoginFirst;
    /**
     * This is a string as sent, and it is null when the key is absent. No colour parsing happens
     * here.
     */
    private String ThemeColor;
    private int IsOpenWechatLogin;
    private int IsSendRegistSMS;
    private int IsShowSource;
    private int IsShowReadCount;
    private int IsShowSummary;
    private int IsShowPostDateTime;
    /**
     * DefaultCode and Announce are null when the response lacks them.
     */
    private String DefaultCode;
    private String Announce;
    /**
     * This is null when the response has no VerList. Otherwise it holds one entry per app version
     * in the server's order, and callers pick an entry by its TypeId.
     */
    private List<VerList> VerList;

    public int getIsLoginFirst() {
        return IsLoginFirst;
    }

    public String getThemeColor() {
        return ThemeColor;
    }

    public int getIsOpenWechatLogin() {
        return IsOpenWechatLogin;
    }

    public int getIsSendRegistSMS() {
        return IsSendRegistSMS;
    }

    public int getIsShowSource() {
        return IsShowSource;
    }

    public int getIsShowReadCount() {
        return IsShowReadCount;
    }

    public int getIsShowSummary() {
        return IsShowSummary;
    }

    public int getIsShowPostDateTime() {
        return IsShowPostDateTime;
    }

    public String getDefaultCode() {
        return DefaultCode;
    }

    public String getAnnounce() {
        return Announce;
    }

    public List<VerList> getVerList() {
        return VerList;
    }

    /** One app version: TypeId 2 is this app. */
    public static class VerList {
        /**
         * This is the number callers match to find this app's entry. It is 0 if the key is
         * missing.
         */
        private int TypeId;
        private String Ver;
        private String Url;
        private String Info;

        public int getTypeId() {
            return TypeId;
        }

        public String getVer() {
            return Ver;
        }

        public String getUrl() {
            return Url;
        }

        public String getInfo() {
            return Info;
        }
    }
}
