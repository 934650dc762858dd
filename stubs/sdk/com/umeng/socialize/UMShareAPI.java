// Stand-in for the Umeng share SDK (not served by Maven Central): share and sign-in services do not run here.
// Sign-in and share always refuse here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The share SDK reads the result of its own share screens here; there are none in this stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Hears a platform's sign-in: its user data, or its refusal. */
    public interface SignInListener {
        void onComplete(String platform, Map<String, String> data);

        void onError(String platform, Throwable error);
    }

    /** Asks the platform to sign the user in; no platform is reachable in this stand-in, so it refuses. */
    public void signIn(Activity activity, String platform, SignInListener listener) {
        listener.onError(platform, new UnsupportedOperationException("Sign-in with " + platform + " is not available"));
    }

    /** Sharing does not run here: this stand-in refuses every share, and says so by returning false. */
    public boolean share(Activity activity, String text) {
        return false;
    }
}
