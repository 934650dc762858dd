/*
 * A chainable wrapper over AlertDialog.Builder that takes string resource ids for the title, the
 * message and two buttons. Each setter returns the same Builder.
 */
package com.raltetix.news.fyrb.weiget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a title, a message and two buttons.
 */
public class CustomDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(int message) {
            builder.setMessage(message);
            return this;
        }

        /**
         * A null listener still shows the button, and tapping it then only dismisses the dialog.
         */
        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** The dialog, in the builder's context. */
        public Dialog create(Context context) {
            // The context parameter is ignored, and each call builds a new dialog from the
            // settings made so far.
            return builder.create();
        }
    }
}
