// Stand-in for the Umeng share SDK's WeChat callback screen (the SDK is not served): share does not run here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat starts this screen with its answer; the WeChat SDK hands it to onReq/onResp. */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /** A share's result has no listener here: it is logged and the screen ends. */
    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXCallbackActivity", "share response " + resp.getType() + ", code " + resp.errCode);
        finish();
    }
}
