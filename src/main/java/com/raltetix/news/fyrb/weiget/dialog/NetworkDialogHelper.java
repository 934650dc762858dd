/*
 * Each getInstance call makes a new helper, and each getDialog call builds a new AlertDialog with
 * a title, a no-network message and a confirm button.
 */
package com.raltetix.news.fyrb.weiget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.raltetix.news.fyrb.R;

/**
 * The warning that there is no network.
 */
public class NetworkDialogHelper {
    private final Context context;

    private NetworkDialogHelper(Context context) {
        this.context = context;
    }

    public static NetworkDialogHelper getInstance(Context context) {
        return new NetworkDialogHelper(context);
    }

    public Dialog getDialog() {
        // The confirm button has no listener, so tapping it only closes the dialog. The caller
        // must call show().
        return new AlertDialog.Builder(context).setTitle(R.string.new_reminder).setMessage(R.string.no_net)
                .setPositiveButton(R.string.confirm, null).create();
    }
}
