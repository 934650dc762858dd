/*
 * Opens the login, settings and related screens the way the app does: an ARouter route is
 * navigated, the intent it starts is taken from the shadow application, and that intent is built
 * into a live activity. HTTP answers come from the LocalServer rule, which can answer once, answer
 * by path, and record requests on its MockWebServer. TokenManager and AppUserState are
 * process-wide, so tests set them up explicitly and the tenant config is cleared after each test.
 * Views are reached through each screen's data binding, found on the first child of the content
 * view.
 */
package com.raltetix.modulelogin.activity

import android.app.Activity
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.raltetix.core.app.RoutedApplication
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.manager.TokenManager
import com.raltetix.core.utils.AppUserState
import com.raltetix.modulehome.activity.CommonFragmentActivity
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.databinding.ActivityChangePasswordBinding
import com.raltetix.modulelogin.databinding.ActivityLoginBinding
import com.raltetix.modulelogin.databinding.ActivityUserSettingBinding
import com.raltetix.request.LocalServer
import com.raltetix.request.utils.UrlConfig
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApplication::class)
class LoginScreensTest {

    @get:Rule
    val local = LocalServer()

    /**
     * Runs after every test so a tenant config set by one test never changes which sign-in options
     * another test sees.
     */
    @After
    fun forgetTenant() {
        AppUserState.tenementConfig = null
    }

    /** The screen a route starts, as ARouter starts it. */
    private fun open(path: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Navigating with the application context makes the start land in the shadow application's
        // started-activity queue, from which it is read back.
        ARouter.getInstance().build(path).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs work those steps posted, such as the first network answer.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The layout root is the content view's first child; getBinding returns the binding already
     * attached to it, and the !! fails the test if the screen was not set up with data binding.
     */
    private fun <T : ViewDataBinding> Activity.binding(): T =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The login layout's own views, by its order: 5..7 are the three options, 9 is userProtocolText. */
    private fun Activity.child(index: Int): View = (binding<ActivityLoginBinding>().root as ViewGroup).getChildAt(index)

    @Test
    fun goodCredentialsStoreTheTokenAndCloseWhileTheButtonIsBusyDuringTheCall() {
        // A TestScheduler replaces the io scheduler, so the login request waits until
        // triggerActions. That pause lets the test observe the busy button while the call is in
        // flight.
        val calls = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { calls }
        local.answer("""{"tokenType":"Bearer","accessToken":"a1","refreshToken":"r1"}""")
        val activity = open("/user/LoginActivity")
        val binding = activity.binding<ActivityLoginBinding>()
        binding.accountEdit.setText("reader")
        binding.passwordEdit.setText("secret")

        binding.loginButton.performClick()
        idle()
        assertEquals("Logging in…", binding.loginButton.text.toString())
        assertFalse(binding.loginButton.isEnabled)
        // Only now does the call run and get the token answer queued above.
        calls.triggerActions()

        assertEquals("a1", TokenManager.token!!.accessToken)
        assertTrue(activity.isFinishing)
        val body = local.server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/cmsapi/app/auth", body.path)
        // The request body is parsed back into a Map, so the check ignores field order and JSON
        // formatting.
        assertEquals(mapOf("account" to "reader", "password" to "secret"), Gson().fromJson(body.body.readUtf8(), Map::class.java))
    }

    @Test
    fun aWrongPasswordShowsTheRefusalAndKeepsTheScreenAndTheToggleShowsAndHidesThePassword() {
        // A 401 whose JSON message must be shown as a toast, with no token stored, the screen kept
        // open and the button enabled again.
        local.answer("""{"message":"Wrong password"}""", 401)
        val activity = open("/user/LoginActivity")
        val binding = activity.binding<ActivityLoginBinding>()
        // The password visibility toggle has no binding field and is reached as the third child of
        // contentLayout.
        val toggle = (binding.contentLayout.getChildAt(2) as ImageView)

        binding.loginButton.performClick()
        idle()
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
        assertNull(TokenManager.token)
        assertFalse(activity.isFinishing)
        assertTrue(binding.loginButton.isEnabled)

        // Starts masked; each toggle click flips between a PasswordTransformationMethod and
        // something else.
        assertTrue(binding.passwordEdit.transformationMethod is PasswordTransformationMethod)
        toggle.performClick()
        idle()
        assertFalse(binding.passwordEdit.transformationMethod is PasswordTransformationMethod)
        toggle.performClick()
        idle()
        assertTrue(binding.passwordEdit.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun theTenantsFlagsShowTheOptionsAnOptionIsRefusedAndTheProtocolOpensInTheCommonPage() {
        // QQ and Weibo are enabled and WeChat is not, so the three options read GONE, VISIBLE,
        // VISIBLE.
        AppUserState.tenementConfig = Gson().fromJson("""{"isEnabledQQLogin":true,"isEnabledWeiBoLogin":true}""", TenementConfig::class.java)
        val activity = open("/user/LoginActivity")
        val options = (5..7).map { activity.child(it) }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), options.map { it.visibility })

        // The third option is Weibo: it is refused with a toast and the screen stays open.
        options[2].performClick()
        idle()
        assertEquals("Sign-in with weibo is not available", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Child 9 is the user-protocol text; clicking it must start CommonFragmentActivity with a
        // FuncSetting carrying UrlConfig.userProtocolUrl.
        activity.child(9).performClick()
        idle()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CommonFragmentActivity::class.java.name, page.component!!.className)
        assertEquals(FuncSetting(3, UrlConfig.userProtocolUrl, ""), page.getSerializableExtra("KEY_INTENT_FUNC_SETTING"))
    }

    @Test
    fun settingsShowTheMemberAGenderChoiceIsSentAndLogoutClearsTheTokenAndCloses() {
        // A token is set first, because the settings screen loads the member and logout clears it.
        TokenManager.token = TokenBean("Bearer", "a1", "r1")
        // The avatar URL points at the local server, so loading the image becomes a request the
        // test can observe.
        val avatar = local.server.url("/avatar.png").toString()
        local.route(mapOf(
            "/cmsapi/app/members" to """{"nickName":"Reader","headImage":"$avatar","gender":2,"phone":"13800000000","isBoundQQ":true,"isBoundWeiBo":false,"isBoundWeChat":true}""",
            "/cmsapi//app/members/logout" to ""
        ))
        val activity = open("/user/UserSettingActivity")
        val binding = activity.binding<ActivityUserSettingBinding>()

        // The member's fields as shown: gender 2 reads "Female", and the QQ, WeChat and Weibo
        // flags read Bound, Bound, Not bound.
        assertEquals(
            listOf("Reader", "Female", "13800000000", "Bound", "Bound", "Not bound"),
            listOf(binding.textNickname, binding.textGender, binding.textPhone, binding.textQq, binding.textWeChat, binding.textWeibo).map { it.text.toString() }
        )
        // Checks that the binding fields are the views with these ids in the layout.
        assertEquals(
            listOf(R.id.layout_bindWeChat, R.id.arrow_userInfo, R.id.divider_address),
            listOf(binding.layoutBindWeChat, binding.arrowUserInfo, binding.dividerAddress).map { it.id }
        )
        // Takes two requests (member load and avatar) with up to 5 seconds each; they may arrive
        // in either order, hence contains.
        val requests = generateSequence { local.server.takeRequest(5, TimeUnit.SECONDS) }.take(2).map { it.path }.toList()
        assertTrue(requests.contains("/avatar.png"))

        binding.textGender.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        val update = local.server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("PUT /cmsapi/app/members", update.method + " " + update.path)
        assertEquals("""{"gender":1}""", update.body.readUtf8())

        // The logout row has no binding field and is found by id; clicking it must clear the token
        // and close the screen.
        binding.root.findViewById<View>(R.id.layout_logout).performClick()
        idle()
        assertNull(TokenManager.token)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachScreenOpensFromItsRouteAndTheChangePasswordInputsAreInTheLayoutsOrder() {
        // UserSetting loads the member when it opens, so that path is answered with an empty
        // object.
        local.route(mapOf("/cmsapi/app/members" to "{}"))
        // Each name builds the route /user/<name>Activity. The started class must have that same
        // simple name and stay open, and its layout must have a binding.
        listOf("Login", "UserSetting", "PwdRetrieve", "ChangePassword", "UserName", "Register").forEach {
            val activity = open("/user/${it}Activity")
            assertEquals("${it}Activity", activity.javaClass.simpleName)
            assertFalse(activity.isFinishing)
            activity.binding<ViewDataBinding>()
        }
        val inputs = open("/user/ChangePasswordActivity").binding<ActivityChangePasswordBinding>()
        assertEquals(
            listOf(R.id.first_input, R.id.second_input, R.id.third_input),
            listOf(inputs.oldPasswordInput, inputs.newPasswordInput, inputs.confirmPasswordInput).map { it.id }
        )
    }
}
