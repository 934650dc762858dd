/*
 * Drives the third-party data screen under Robolectric against LocalServer's MockWebServer, whose
 * rule makes request threads run in place. Each request therefore completes during the click that
 * sends it. start() queues a captcha PNG before the activity is set up, because the screen asks
 * for it as soon as it is created. Each later answer is queued with local.answer just before the
 * click that uses it. takeRequest then reads the requests back in the order the screen sent them:
 * captcha first, then SMS, then the submissions.
 */
package com.raltetix.modulelogin.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.JsonParser
import com.raltetix.core.app.RoutedApplication
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.manager.TokenManager
import com.raltetix.modulelogin.R
import com.raltetix.request.LocalServer
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class ThirdDataImprovementActivityTest {

    @get:Rule
    val local = LocalServer()

    /** A 7 x 3 PNG, as the server's captcha. */
    private fun captcha() = Buffer().write(ByteArrayOutputStream().also {
        // An odd 7 x 3 size means the bitmap dimensions asserted later can only come from these
        // served bytes.
        ImageIO.write(BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray())

    /**
     * The captcha answer must be queued before setupActivity, because its request completes during
     * creation. The second value is the inflated layout root, the first child of
     * android.R.id.content, whose data binding the test reads.
     */
    private fun start(): Pair<ThirdDataImprovementActivity, ViewGroup> {
        local.server.enqueue(MockResponse().setBody(captcha()))
        val activity = Robolectric.setupActivity(ThirdDataImprovementActivity::class.java)
        return activity to activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    }

    @Test
    fun captchaCheckCodeCountdownAndSubmitGoThroughTheScreen() {
        val (activity, root) = start()
        // This fails with a NullPointerException if the root was not inflated through data
        // binding.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(root)!!
        // idleFor advances the looper's clock by millis and runs the tasks that fall due.
        // executePendingBindings then pushes changed values to the views at once instead of
        // waiting for a frame.
        fun settle(millis: Long = 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
            binding.executePendingBindings()
        }
        settle()
        val form = activity.findViewById<ViewGroup>(R.id.content_layout)

        // The captcha path carries the view model's captchaKey, so a later submission can be
        // checked against that same key.
        assertEquals("/cmsapi/captchas/${activity.viewModel.captchaKey}", local.server.takeRequest().path)
        // Views are found by child position, so reordering the layout breaks these indices. Root
        // child 3 is the captcha image.
        val image = (root.getChildAt(3) as ImageView).drawable as BitmapDrawable
        assertEquals(7 to 3, image.bitmap.width to image.bitmap.height)

        val check = root.getChildAt(0) as ImageView
        // Clicking root child 1 toggles the check image at child 0. Two clicks show both
        // drawables.
        root.getChildAt(1).performClick()
        settle()
        assertEquals(R.drawable.ic_checked, shadowOf(check.drawable).createdFromResId)
        root.getChildAt(1).performClick()
        settle()
        assertEquals(R.drawable.ic_unchecked, shadowOf(check.drawable).createdFromResId)

        // Form children 3 and 6 are skipped because they are the send-code and submit controls.
        // The others get v0 to v4, so phone=v0, captcha=v1, code=v2, password=v3 and
        // confirmPassword=v4.
        listOf(0, 1, 2, 4, 5).forEachIndexed { i, at -> (form.getChildAt(at) as EditText).setText("v$i") }
        local.answer("")
        val action = form.getChildAt(3) as TextView
        action.performClick()
        settle()
        val sms = local.server.takeRequest()
        assertEquals("POST /cmsapi/sms", "${sms.method} ${sms.path}")
        assertEquals("v0", JsonParser.parseString(sms.body.readUtf8()).asJsonObject["phone"].asString)
        // The countdown starts at 60s, and one second of virtual time later the text reads 59s.
        assertEquals("60s", action.text.toString())
        settle(1000)
        assertEquals("59s", action.text.toString())

        // On the 400 answer, the message field of the body becomes the toast, no token is stored
        // and the screen stays open.
        local.answer("""{"message":"code expired"}""", 400)
        root.getChildAt(5).performClick()
        assertEquals("code expired", ShadowToast.getTextOfLatestToast())
        assertNull(TokenManager.token)
        assertFalse(activity.isFinishing)
        // This removes the refused request from the queue so that the next takeRequest reads the
        // register call.
        local.server.takeRequest()

        local.answer("""{"tokenType":"Bearer","accessToken":"a1","refreshToken":"r1"}""")
        form.getChildAt(6).performClick()
        val register = local.server.takeRequest()
        assertEquals("/cmsapi/app/members/third_register", register.path)
        val sent = JsonParser.parseString(register.body.readUtf8()).asJsonObject
        assertEquals(listOf("v0", "v1", "v2", "v3", "v4"),
            listOf("phone", "captcha", "code", "password", "confirmPassword").map { sent[it].asString })
        assertEquals("a1", TokenManager.token!!.accessToken)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedCodeStartsNoCountdownAndASignedInMemberBindsTheAccount() {
        // The test keeps this instance so it can later check by identity that binding did not
        // replace the token.
        val kept = TokenBean("Bearer", "a0", "r0")
        TokenManager.token = kept
        val (activity, root) = start()
        // This discards the captcha request.
        local.server.takeRequest()
        val form = activity.findViewById<ViewGroup>(R.id.content_layout)

        // With an empty 429 body, the toast shows the HTTP status line and the button text stays
        // empty, which means no countdown started.
        local.answer("", 429)
        form.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HTTP 429 Client Error", ShadowToast.getTextOfLatestToast())
        assertEquals("", (form.getChildAt(3) as TextView).text.toString())
        local.server.takeRequest()

        // A 204 with no body is enough for the bind to succeed.
        local.answer("", 204)
        root.getChildAt(5).performClick()
        val bind = local.server.takeRequest()
        assertEquals("PUT /cmsapi/app/members/bind_thirdparty", "${bind.method} ${bind.path}")
        assertTrue(TokenManager.token === kept)
        assertTrue(activity.isFinishing)
    }
}
