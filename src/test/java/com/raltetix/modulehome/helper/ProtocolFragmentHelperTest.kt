package com.raltetix.modulehome.helper

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.raltetix.core.bean.FuncSetting
import com.raltetix.modulehome.fragment.CategoryColumnFragment
import com.raltetix.modulehome.fragment.DoubleColumnFragment
import com.raltetix.modulehome.fragment.EmptyFragment
import com.raltetix.modulehome.fragment.HomeIndexFragment
import com.raltetix.modulehome.fragment.LeaderStyleFragment
import com.raltetix.modulehome.fragment.LinkFragment
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.PluginProveFragment
import com.raltetix.modulehome.fragment.QuestionFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.fragment.WebFragment
import com.raltetix.qcquan.QCQuanFragment
import com.raltetix.request.ApiClient
import com.raltetix.request.utils.ApiConfig
import com.raltetix.request.utils.UrlConfig
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
class ProtocolFragmentHelperTest {

    private val helper = ProtocolFragmentHelper

    @Test
    fun createFragmentGivesTheFragmentOfEachSettingType() {
        // Type 1 is a column: the second value becomes columnId and the third becomes type. With
        // the first flag true, the result is SingleColumnFragment.
        val column = helper.createFragment(FuncSetting(1, "12", "3"), true, "News", true)
        assertTrue(column is SingleColumnFragment)
        with(column.requireArguments()) {
            assertEquals("12", getString("columnId"))
            assertEquals("3", getString("type"))
            assertEquals("News", getString("INTENT_PAGE_TITLE"))
            assertTrue(getBoolean("INTENT_SHOW_TITLE") && getBoolean("INTENT_SHOW_BACK_ARROWS"))
        }
        // The same column with the first flag false gives CategoryColumnFragment.
        assertTrue(helper.createFragment(FuncSetting(1, "12", "3"), false, null, false) is CategoryColumnFragment)

        val web = helper.createFragment(FuncSetting(3, "https://news.example/a", ""), true, "A", false)
        // The exact class is compared, so a subclass of WebFragment would not pass.
        assertEquals(WebFragment::class.java, web.javaClass)
        assertEquals("https://news.example/a", web.requireArguments().getString("INTENT_PAGE_URL"))

        // Type 4 takes the template protocol from the third value and the page id from the second,
        // parsed to 7. DoubleColumn gives INTENT_TYPE 1.
        val page = helper.createFragment(FuncSetting(4, "7", "Aheading://Page/Template.DoubleColumn"), true, "P", false)
        assertTrue(page is DoubleColumnFragment)
        assertEquals(1, page.requireArguments().getInt("INTENT_TYPE"))
        assertEquals(7, page.requireArguments().getInt("INTENT_PAGE_ID"))

        // An unknown type 9 and a null setting both fall back to EmptyFragment.
        assertEquals(EmptyFragment::class.java, helper.createFragment(FuncSetting(9, "x", "y"), true, null, false).javaClass)
        assertEquals(EmptyFragment::class.java, helper.createFragment(null, true, null, false).javaClass)
    }

    @Test
    fun createFragmentFromUriGivesTheFragmentOfEachProtocol() {
        // The arguments after the protocol are the column 12, the first flag, title T and the
        // second flag.
        fun uri(protocol: String) = helper.createFragmentFromUri(protocol, "12", true, "T", true)

        // through createFragment's type 2, which passes the protocol first and the column second
        val single = helper.createFragment(FuncSetting(2, "Aheading://Page/Template.SingleColumn", "12"), true, "T", true)
        assertTrue(single is SingleColumnFragment)
        assertEquals("12", single.requireArguments().getString("columnId"))

        val leader = uri("Aheading://Plug-In/LeaderStyle")
        assertTrue(leader is LeaderStyleFragment)
        // For LeaderStyle and Prove, the title T is replaced by a fixed title set by the helper.
        assertEquals("领导风采", leader.requireArguments().getString("INTENT_PAGE_TITLE"))
        val prove = uri("Aheading://Plug-In/Prove")
        assertTrue(prove is PluginProveFragment)
        assertEquals("帮办", prove.requireArguments().getString("INTENT_PAGE_TITLE"))
        // The id query parameter becomes INTENT_PAGE_ID, kept as a string.
        val link = uri("Aheading://Plug-In/Link?id=42")
        assertTrue(link is LinkFragment)
        assertEquals("42", link.requireArguments().getString("INTENT_PAGE_ID"))
        // The url parameter is percent-decoded before it becomes INTENT_PAGE_URL.
        val circle = uri("Aheading://Plug-In/Circle?url=https%3A%2F%2Fquan.example%2Fc")
        assertTrue(circle is QCQuanFragment)
        assertEquals("https://quan.example/c", circle.requireArguments().getString("INTENT_PAGE_URL"))

        assertTrue(uri("Aheading://Page/Index") is HomeIndexFragment)
        assertTrue(uri("Aheading://Page/Mine") is MineFragment)
        assertTrue(uri("Aheading://Plug-In/Question") is QuestionFragment)
        // Media and an unrecognised plug-in both give EmptyFragment.
        for (absent in listOf("Aheading://Plug-In/Media", "Aheading://Plug-In/Unknown")) {
            assertEquals(EmptyFragment::class.java, uri(absent).javaClass)
        }
    }

    @Test
    fun wxappletAddressSendsTheMiniProgramRequestToWeChat() {
        val context = RuntimeEnvironment.getApplication()
        // WeChat installed with its own signature, which the SDK checks before sending
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        // Robolectric's package manager gets the package with that signature, so the SDK finds it
        // installed.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
        })
        // The provider sets this when the SDK queries it. It stays null if nothing was sent.
        var sent: List<String>? = null
        // WeChat's provider, which the SDK queries with the request
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", object : ContentProvider() {
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? {
                // Only the mini program query is recorded, as its first four selection arguments.
                if (uri.path == "/launchWXMiniprogram") sent = args?.take(4)
                return null
            }

            override fun onCreate() = true
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })

        // The path parameter is percent-decoded to pages/index before it is sent.
        val fragment = helper.createWebFragment("Aheading://wxapplet?id=gh_x&path=pages%2Findex", true, null, false)

        // There is no page to show here, so the helper returns EmptyFragment after sending.
        assertEquals(EmptyFragment::class.java, fragment.javaClass)
        // app id, mini program user name, path, type 0 (release)
        assertEquals(listOf("wx_app_id_placeholder", "gh_x", "pages/index", "0"), sent)
    }

    @Test
    fun webCircleAndLinkPagesShowTheirAddress() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"url":"https://plugin.example/7"}"""))
        server.start()
        // baseUrl must be set before init, since ApiClient reads it there.
        ApiConfig.instance.baseUrl = server.url("/").toString()
        ApiClient.getInstance().init(RuntimeEnvironment.getApplication())
        // io work runs on the test thread, so the plugin request and its answer finish before the
        // looper idle returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            assertEquals("https://news.example/a", shownAddress(WebFragment(), "INTENT_PAGE_URL", "https://news.example/a"))
            assertEquals("https://quan.example/c", shownAddress(QCQuanFragment(), "INTENT_PAGE_URL", "https://quan.example/c"))
            assertEquals("https://plugin.example/7", shownAddress(LinkFragment(), "INTENT_PAGE_ID", "7"))
            // Only LinkFragment asks the server; its id 7 becomes the plugins/7 path.
            assertEquals("/cmsapi/app/plugins/7", server.takeRequest().path)
        } finally {
            // Restoring the schedulers and baseUrl keeps later tests in this JVM off this server.
            RxJavaPlugins.reset()
            ApiConfig.instance.baseUrl = UrlConfig.baseUrl
            server.shutdown()
        }
    }

    private fun shownAddress(fragment: Fragment, key: String, value: String): String? {
        // The arguments are set before the fragment is added, then the add is committed at once
        // and the looper idled, so any load has run before the view is read.
        fragment.arguments = Bundle().apply { putString(key, value) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView() as ViewGroup
        // The WebView is taken as the root's last child. lastLoadedUrl is null if nothing was
        // loaded into it.
        return shadowOf(root.getChildAt(root.childCount - 1) as WebView).lastLoadedUrl
    }
}
