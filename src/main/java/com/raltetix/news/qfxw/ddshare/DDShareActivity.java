/*
 * Subclasses the Umeng DingCallBack and adds no behavior of its own.
 */
package com.raltetix.news.qfxw.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
