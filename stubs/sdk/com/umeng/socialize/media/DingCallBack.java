// Stand-in for the Umeng share SDK's DingTalk callback screen (the SDK is not served): share does not run here.
package com.umeng.socialize.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** DingTalk starts this screen with its answer to a share. */
public class DingCallBack extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onResp(getIntent());
    }

    /** A share's result has no listener here: it is logged and the screen ends. */
    public void onResp(Intent resp) {
        Log.d("DingCallBack", "share response " + resp.getExtras());
        finish();
    }
}
