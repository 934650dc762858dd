package com.raltetix.news.fyrb.bean;

/**
 * The earlier server's answer: Code 0 on success, with its Data.
 */
public class BaseBean<T> {
    /**
     * The field names match the server's JSON keys, which Gson reads by name.
     */
    private int Code;
    private T Data;

    public int getCode() {
        return Code;
    }

    public T getData() {
        return Data;
    }
}
