// Stand-in for the Umeng share SDK (not served by Maven Central): the context the SDK was set up with.
package com.umeng.socialize.utils;

import android.content.Context;

import com.raltetix.core.app.BaseApplication;

public class DeviceConfigInternal {
    public static Context context = BaseApplication.instance;
}
