// Stand-in for the Getui push SDK (not served by Maven Central): the base of the app's push message
// service, to which no messages come.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GTIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
