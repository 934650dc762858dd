package com.raltetix.modulelogin.generated.callback;

import android.view.View;

/**
 * A layout's click callback: hands the click to its binding with the callback's source id.
 */
public final class ClickCallback implements View.OnClickListener {
    /**
     * The callback holds its binding for as long as the view keeps this listener.
     */
    final ClickCallbackListener mListener;
    final int mSourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id lets a binding with several callbacks tell which one fired.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
