/*
 * Checks PageConfigStore.showVipIcon against a vipBean parsed from JSON with Gson. The icon is
 * hidden when either the bean's isEnabled or the caller's flag is false. An empty icon address
 * falls back to ic_vip_default. vipBean is shared, static state, so @After sets it back to null.
 */
package com.raltetix.qcmedia.ui

import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.raltetix.qcmedia.sdk.bean.PageConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageConfigStoreTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own ImageView.
     */
    private val view = ImageView(RuntimeEnvironment.getApplication())

    @After
    fun clear() {
        PageConfigStore.vipBean = null
    }

    @Test
    fun hidesTheIconWhenTheVipFlagIsOffOrNotAsked() {
        PageConfigStore.vipBean = Gson().fromJson("""{"isEnabled":false,"icon":""}""", PageConfig.ShowVipBean::class.java)
        PageConfigStore.showVipIcon(view, true)
        assertEquals(View.GONE, view.visibility)

        PageConfigStore.vipBean = Gson().fromJson("""{"isEnabled":true,"icon":""}""", PageConfig.ShowVipBean::class.java)
        PageConfigStore.showVipIcon(view, false)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun showsTheDefaultDrawableWhenTheIconAddressIsEmpty() {
        PageConfigStore.vipBean = Gson().fromJson("""{"isEnabled":true,"icon":""}""", PageConfig.ShowVipBean::class.java)
        // Starting from GONE makes a VISIBLE result prove that the method set it.
        view.visibility = View.GONE

        PageConfigStore.showVipIcon(view, true)

        assertEquals(View.VISIBLE, view.visibility)
        // createdFromResId shows which resource the drawable was built from.
        assertEquals(R.drawable.ic_vip_default, shadowOf(view.drawable).createdFromResId)
    }
}
