// Stand-in for the Getui push SDK (not served by Maven Central): the push service does not run here.
package com.igexin.sdk;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** No push service runs, so this device has no push client id. */
    public String getClientid(Context context) {
        return null;
    }

    /** Feedback goes to the push service, which does not run here: nothing is sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /** The push service does not run here: nothing is started. */
    public void initialize(Context context, Class<?> userPushService) {
    }

    /** The push service does not run here: no messages come to the intent service. */
    public void registerPushIntentService(Context context, Class<?> intentService) {
    }

    public void turnOnPush(Context context) {
    }

    public void turnOffPush(Context context) {
    }
}
