// Stand-in for the Umeng share SDK (not served by Maven Central): share and sign-in services are not rebuilt.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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

    /** Sharing is not rebuilt: this stand-in refuses every share, and says so by returning false. */
    public boolean share(Activity activity, String text) {
        return false;
    }
}
