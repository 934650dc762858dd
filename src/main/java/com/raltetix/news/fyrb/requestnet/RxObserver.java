/*
 * An RxJava Observer that passes each item to ResponseCallback.onSuccess and any error to
 * ResponseCallback.onError. An IOException counts as a network error, while anything else, such as
 * a parse failure, does not. Subscription and completion are ignored, so the Disposable is not
 * kept.
 */
package com.raltetix.news.fyrb.requestnet;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's answer to its callback's onSuccess, and its error to onError.
 */
public class RxObserver<T> implements Observer<T> {
    private final ResponseCallback<T> callback;

    /**
     * The context is accepted but not stored.
     */
    public RxObserver(Context context, ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The callback's onError may throw. Catching the exception here stops it from propagating
        // back into the RxJava chain, and it is only logged.
        try {
            callback.onError(e, e instanceof IOException);
        } catch (Exception failure) {
            Log.e("request", String.valueOf(failure));
        }
    }

    @Override
    public void onComplete() {
    }
}
