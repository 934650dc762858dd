/*
 * Inflates this module's layouts under Robolectric and binds them through DataBindingUtil. It
 * checks that each layout yields its own generated binding class, and that login and comment
 * bindings follow their view models. The login test also checks that clicks reach the handler.
 * Each binding gets a LifecycleOwner that is already resumed, so LiveData changes reach the views.
 * executePendingBindings is called after every change, so the views are updated before they are
 * checked.
 */
package com.raltetix.modulelogin

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.utils.AppUserState
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.modulelogin.adapter.MyCommentAdapter
import com.raltetix.modulelogin.databinding.*
import com.raltetix.modulelogin.viewmodel.CommentViewModel
import com.raltetix.modulelogin.viewmodel.LoginViewModel
import com.raltetix.request.bean.CommentItem
import com.raltetix.request.bean.MyCommentArticle
import com.raltetix.request.bean.MyCommentBean
import com.raltetix.request.bean.MyCommentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LoginBindingsTest {
    /**
     * The Robolectric application, used only as the inflation context.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * LiveData only notifies owners that are at least STARTED, so the registry is moved straight
     * to RESUMED; with a fresh owner the bound views would never see view-model values.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Inflated with no parent, so the returned view is the layout's root, which is what
     * DataBindingUtil.bind expects.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    /** Through the mapper DataBindingUtil loads: the app's, then the app module's, then this module's. */
    private fun bind(root: View) = DataBindingUtil.bind<ViewDataBinding>(root)!!

    /**
     * Each entry pairs a layout with the generated Impl class; binding with no variables set and
     * flushing must not throw.
     */
    @Test
    fun everyMappedLayoutGivesItsBinding() {
        mapOf(
            R.layout.activity_change_password to ActivityChangePasswordBindingImpl::class.java,
            R.layout.activity_commodity_detail to ActivityCommodityDetailBindingImpl::class.java,
            R.layout.activity_invite_recommend to ActivityInviteRecommendBindingImpl::class.java,
            R.layout.activity_login to ActivityLoginBindingImpl::class.java,
            R.layout.activity_my_comment to ActivityMyCommentBindingImpl::class.java,
            R.layout.activity_my_point to ActivityMyPointBindingImpl::class.java,
            R.layout.activity_point_mall to ActivityPointMallBindingImpl::class.java,
            R.layout.activity_pwd_retrieve to ActivityPwdRetrieveBindingImpl::class.java,
            R.layout.activity_register to ActivityRegisterBindingImpl::class.java,
            R.layout.activity_third_data_improvement to ActivityThirdDataImprovementBindingImpl::class.java,
            R.layout.activity_user_name to ActivityUserNameBindingImpl::class.java,
            R.layout.activity_user_setting to ActivityUserSettingBindingImpl::class.java,
            R.layout.fragment_comment_mine to FragmentCommentMineBindingImpl::class.java,
            R.layout.fragment_my_comment to FragmentMyCommentBindingImpl::class.java,
            R.layout.item_comment_mine to ItemCommentMineBindingImpl::class.java,
            R.layout.item_integral_get_detail to ItemIntegralGetDetailBindingImpl::class.java,
            R.layout.item_my_comment to ItemMyCommentBindingImpl::class.java,
            R.layout.item_my_invite to ItemMyInviteBindingImpl::class.java
        ).forEach { (layout, type) ->
            val binding = bind(inflate(layout))
            // Exact class equality, so a binding from another module's mapper or a subclass fails
            // the check.
            assertEquals(type, binding.javaClass)
            binding.executePendingBindings()
        }
    }

    @Test
    fun loginButtonAndSignInOptionsFollowTheViewModelAndClicksReachTheHandler() {
        // Only WeChat sign-in is enabled, which is why the three options are expected as VISIBLE,
        // GONE, GONE.
        AppUserState.tenementConfig = Gson().fromJson("""{"isEnabledWechatLogin":true}""", TenementConfig::class.java)
        val root = inflate(R.layout.activity_login)
        // The options have no ids and are found by their data-binding tags, so this must happen
        // before bind, because the generated binding clears those tags while binding.
        val options = listOf("binding_7", "binding_8", "binding_9").map { root.findViewWithTag<View>(it) }
        val binding = bind(root) as ActivityLoginBindingImpl
        val clicks = mutableListOf<String>()
        val viewModel = LoginViewModel()
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)
        // A dynamic proxy implements LoginClickHandler and records the name of every method called
        // on it. The test can then check which callbacks a click reached, and in what order,
        // without a real activity. Proxy requires LoginClickHandler to be an interface.
        binding.setClickHandler(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginActivity.LoginClickHandler::class.java)) { _, method, _ ->
            clicks += method.name
        } as LoginActivity.LoginClickHandler)
        binding.executePendingBindings()

        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), options.map { it.visibility })
        assertEquals("Log in", binding.loginButton.text.toString())
        // Setting loggingIn to true must switch the label and disable the button once bindings are
        // flushed.
        viewModel.loggingIn.value = true
        binding.executePendingBindings()
        assertEquals("Logging in…", binding.loginButton.text.toString())
        assertFalse(binding.loginButton.isEnabled)
        // Typing into the field writes back into viewModel.account with no flush, which shows the
        // two-way binding.
        binding.accountEdit.setText("reader")
        assertEquals("reader", viewModel.account.get())

        binding.loginButton.performClick()
        options[0].performClick()
        // Two clicks are expected, in order: the button's onLoginClick, then the first option's
        // onWechatLoginClick.
        assertEquals(listOf("onLoginClick", "onWechatLoginClick"), clicks)
        // AppUserState is global, so the tenant config is cleared for tests that run later.
        AppUserState.tenementConfig = null
    }

    /**
     * Checks the comment list: the adapter comes from the binding variable, and the list and empty
     * view swap visibility once comments arrive.
     */
    @Test
    fun myCommentsReachTheListAdapterAndHideTheEmptyView() {
        val root = inflate(R.layout.fragment_comment_mine)
        val list = root.findViewWithTag<RecyclerView>("binding_2")
        val empty = root.findViewWithTag<View>("binding_3")
        val binding = bind(root) as FragmentCommentMineBindingImpl
        val viewModel = CommentViewModel()
        val adapter = MyCommentAdapter()
        binding.lifecycleOwner = owner
        // setVariable with BR ids is used because the binding is handled through its generated
        // Impl type.
        binding.setVariable(BR.vm, viewModel)
        binding.setVariable(BR.adapter, adapter)
        binding.executePendingBindings()
        // With no comments yet, the empty view is shown.
        assertEquals(View.VISIBLE, empty.visibility)

        val comment = CommentItem("Reader", "", "2024-05-01", "Well written", null)
        // Two items sharing one comment, with article ids 0 and 1, so itemCount should be 2.
        viewModel.comments.value = MyCommentBean(List(2) { MyCommentItem(comment, MyCommentArticle(it, "Article $it"), null) })
        binding.executePendingBindings()

        // Identity check: the binding must hand over this same adapter instance, not a copy.
        assertTrue(list.adapter === adapter)
        assertEquals(2, adapter.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, empty.visibility)
    }
}
