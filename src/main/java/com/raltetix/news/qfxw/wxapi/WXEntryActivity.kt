/*
 * Handles WeChat SDK responses: a mini-program launch response logs its extMsg, dismisses the
 * current dialog and closes the activity, while every other response goes to the parent callback
 * activity. It also keeps a map from resource id to view so repeated lookups skip findViewById.
 */
package com.raltetix.news.qfxw.wxapi

import android.view.View
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.dialog.DialogManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity :  WXCallbackActivity() {
    override fun onResp(resp: BaseResp) {
        // Only mini-program launch responses take this branch, and the cast on the next line
        // relies on this type check.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProResp.extMsg //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            LogUtils.log("WXEntryActivity.extraData=" + extraData)
            DialogManager.instance.dismiss()
            finish()
        } else {
            super.onResp(resp)
        }
    }
    @JvmField
    val viewCache= mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(resID: Int): View? {
        return viewCache.getOrPut(resID) {
            // This return leaves findCachedView itself, so a missing view yields null and nothing
            // is stored; a found view is cached until clearViewCache runs.
            findViewById<View?>(resID) ?: return null
        }
    }
}
