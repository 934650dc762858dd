/*
 * Hosts two comment lists in one container: tapping the first tab text shows MyCommentFragment,
 * and tapping the second shows RepliedCommentFragment.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.fragment.MyCommentFragment
import com.raltetix.modulelogin.fragment.RepliedCommentFragment
import com.raltetix.modulelogin.viewmodel.CommentViewModel

/** The member's comments: the first tab text shows their comments, the second the replies to them. */
@Route(path = "/user/MyCommentActivity")
class MyCommentActivity : BaseMVVMActivity<CommentViewModel>() {
    interface MyCommentClickHandler

    override fun layoutRes(): Int = R.layout.activity_my_comment

    override fun viewModelClass(): Class<CommentViewModel> = CommentViewModel::class.java

    /**
     * No variables are passed; the binding only stores a view model or click handler if it is
     * given one.
     */
    override fun bindingVariables(): Map<Int, Any> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.first_text).setOnClickListener { show(MyCommentFragment()) }
        findViewById<View>(R.id.second_text).setOnClickListener { show(RepliedCommentFragment()) }
        // Only on first creation; after recreation the fragment manager brings back whichever list
        // was shown.
        if (savedInstanceState == null) show(MyCommentFragment())
    }

    private fun show(list: Fragment) {
        // Each tap builds a new fragment and replace drops the current one, so tapping the tab
        // already shown swaps in a fresh list.
        supportFragmentManager.beginTransaction().replace(R.id.container, list).commit()
    }
}
