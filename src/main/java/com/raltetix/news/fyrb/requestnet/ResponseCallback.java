package com.raltetix.news.fyrb.requestnet;

import android.util.Log;

/**
 * What a request's caller does with its answer or its error.
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T data);

    /**
     * @param isNetworkError whether no answer came (rather than an answer that could not be read)
     */
    protected void onError(Throwable e, boolean isNetworkError) throws Exception {
        // By default this only logs. An exception thrown from an override is caught and logged by
        // RxObserver.
        Log.d("request", String.valueOf(e));
    }
}
