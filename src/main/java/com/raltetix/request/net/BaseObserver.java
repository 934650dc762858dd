package com.raltetix.request.net;

import com.raltetix.core.commonutils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the answer goes to onSuccess, an error to onFailure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    /**
     * @param networkError whether the request itself failed (no answer), rather than the answer being refused
     */
    public void onFailure(Throwable error, boolean networkError) {
        LogUtils.d("request", String.valueOf(error));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Every emitted item goes to onSuccess, so a stream of several items calls it several
        // times.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Only IOExceptions count as network errors; any other throwable, such as a parse error,
        // reaches onFailure with false.
        onFailure(e, e instanceof java.io.IOException);
    }

    @Override
    public void onComplete() {
    }
}
