/*
 * The answer to RequestManager.getUserInfo. Gson fills it from fields named like the JSON keys: a
 * result Code, the points (Integral), a Token and the user's Data.
 */
package com.raltetix.news.fyrb.bean.user;

/**
 * The signed-in user's info for a token.
 */
public class GetUserInfoResult {
    private int Code;
    private int Integral;
    private String Token;
    /**
     * This is null when the response carries no Data object, so check it before calling the Data
     * getters.
     */
    private Data Data;

    public int getCode() {
        return Code;
    }

    public int getIntegral() {
        return Integral;
    }

    public String getToken() {
        return Token;
    }

    public Data getData() {
        return Data;
    }

    /**
     * The account details. The IsBind* and IsTemp values are int flags as sent, and each is 0 when
     * its key is absent. The strings are null when missing.
     */
    public static class Data {
        private int IsBindQQ;
        private int IsBindWeChat;
        private int IsBindWeiBo;
        private int IsTemp;
        private String User_Name;
        private int ID;
        private String MobilePhone;

        public int getIsBindQQ() {
            return IsBindQQ;
        }

        public int getIsBindWeChat() {
            return IsBindWeChat;
        }

        public int getIsBindWeiBo() {
            return IsBindWeiBo;
        }

        public int getIsTemp() {
            return IsTemp;
        }

        public String getUser_Name() {
            return User_Name;
        }

        public int getID() {
            return ID;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }
    }
}
