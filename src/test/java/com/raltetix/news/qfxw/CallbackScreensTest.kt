/*
 * Exercises the callback activities: how onResp routes a response by its type, that both screens
 * end themselves on creation, and findCachedView's cache. Screens are often built without being
 * created, because onResp needs no lifecycle. ShadowLog lets each path be checked by what it
 * logged under its own tag.
 */
package com.raltetix.news.qfxw

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.raltetix.core.dialog.DialogManager
import com.raltetix.news.qfxw.ddshare.DDShareActivity
import com.raltetix.news.qfxw.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The screens WeChat and DingTalk start with their answers. */
@RunWith(RobolectricTestRunner::class)
class CallbackScreensTest {

    /**
     * Only create() runs, which is enough to see a screen finish during onCreate.
     */
    private fun <T : Activity> start(screen: Class<T>) =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).create().get()

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun miniProgramAnswerIsLoggedClosesTheWaitingDialogAndEndsTheScreen() {
        // A real, showing dialog on a set-up host is stored in DialogManager.instance.dialog so
        // that onResp has something to dismiss.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val waiting = Dialog(host).apply { show() }
        DialogManager.instance.dialog = waiting
        val screen = Robolectric.buildActivity(WXEntryActivity::class.java).get()

        // A mini-program answer logs its extMsg as extraData under "news" and logs nothing under
        // the share callback's tag.
        screen.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "from-mini-program" })

        assertTrue(logs("news").contains("WXEntryActivity.extraData=from-mini-program"))
        assertFalse(waiting.isShowing)
        assertTrue(screen.isFinishing)
        assertTrue(logs("WXCallbackActivity").isEmpty())
    }

    @Test
    fun otherAnswersGoToTheShareCallback() {
        val screen = Robolectric.buildActivity(WXEntryActivity::class.java).get()

        // Any other response is logged with its command type from the SDK constants and its
        // errCode, here -2.
        screen.onResp(SendMessageToWX.Resp().apply { errCode = -2 })

        assertEquals(listOf("share response ${ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX}, code -2"), logs("WXCallbackActivity"))
        assertTrue(logs("news").none { it.startsWith("WXEntryActivity") })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bothScreensStartFromAnExplicitIntentAndEnd() {
        val weChat = start(WXEntryActivity::class.java)
        val dingTalk = start(DDShareActivity::class.java)

        assertTrue(weChat.isFinishing)
        assertTrue(dingTalk.isFinishing)
        // The DingTalk screen logs exactly once under DingCallBack during creation.
        assertEquals(1, logs("DingCallBack").size)
    }

    @Test
    fun findCachedViewKeepsFoundViewsOnly() {
        val screen = start(WXEntryActivity::class.java)

        // A found view is stored in viewCache under its id and returned as the same instance next
        // time. A lookup that finds nothing returns null and stores nothing, so later lookups for
        // that id look again.
        val content = screen.findCachedView(android.R.id.content)
        assertSame(content, screen.viewCache[android.R.id.content])
        assertNull(screen.findCachedView(0x7f7f7f7f))
        assertFalse(screen.viewCache.containsKey(0x7f7f7f7f))
        assertSame(content, screen.findCachedView(android.R.id.content))
    }
}
