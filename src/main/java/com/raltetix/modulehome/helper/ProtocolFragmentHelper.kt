package com.raltetix.modulehome.helper

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.AppUserState
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.fragment.CategoryColumnFragment
import com.raltetix.modulehome.fragment.ClassifyFuncFragment
import com.raltetix.modulehome.fragment.CustomHomeIndexFragment
import com.raltetix.modulehome.fragment.DoubleColumnFragment
import com.raltetix.modulehome.fragment.EmptyFragment
import com.raltetix.modulehome.fragment.HomeIndexFragment
import com.raltetix.modulehome.fragment.LeaderStyleFragment
import com.raltetix.modulehome.fragment.LinkFragment
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.PluginProveFragment
import com.raltetix.modulehome.fragment.QuestionFragment
import com.raltetix.modulehome.fragment.SecondColumnsFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.fragment.WebFragment
import com.raltetix.qcquan.QCQuanFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/*
*功能描述： 协议地址 转Fragment
*/
object ProtocolFragmentHelper {
    /**
     * The two string fields swap roles by type. Types 1 and 4 read protocolValue as the template
     * or column type and value as the id. Type 2 reads value as the address and protocolValue as
     * the column id. Type 3 reads value as the URL.
     */
    fun createFragment(protocol: FuncSetting?, showTitle: Boolean, title: String?, showBackArrow: Boolean): Fragment {
        return if (protocol != null) {
            when (protocol.type) {
                1 ->                        //设置是栏目
                    createColumnFragment(protocol.protocolValue, protocol.value, showTitle, title, showBackArrow)
                2 ->                        //协议是URI（Aheading://  开头的）
                    createFragmentFromUri(protocol.value, protocol.protocolValue, showTitle, title, showBackArrow)
                3 ->                        //URL
                    createWebFragment(protocol.value, showTitle, title, showBackArrow)
                4 -> createPageFragment(protocol.protocolValue, protocol.value, showTitle, showBackArrow, title)
                else -> EmptyFragment()
            }
        } else {
            EmptyFragment()
        }
    }

    /**
     * 创建页面
     * @param protocolValue 页面协议
     * @param value 页面ID
     */
    fun createPageFragment(protocolValue: String, value: String, showTitle: Boolean, showBackArrow: Boolean, title: String?): Fragment {
        val fragment: Fragment
        val b = Bundle()
        b.putInt("INTENT_TYPE", 1)
        // value must be a decimal integer string. For example, "42" stores 42, while "" or "abc"
        // throws NumberFormatException before any fragment is chosen.
        b.putInt("INTENT_PAGE_ID", value.toInt())
        b.putBoolean("INTENT_SHOW_TITLE", showTitle)
        b.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
        b.putString("INTENT_PAGE_TITLE", title)
        // Addresses are matched as exact, case-sensitive strings; anything else falls to
        // EmptyFragment.
        when (protocolValue) {
            "Aheading://Plug-In/Prove" -> fragment = PluginProveFragment()
            "Aheading://Page/Template.ClassifyFunc" -> fragment = ClassifyFuncFragment()
            "Aheading://Page/Template.DoubleColumn" -> fragment = DoubleColumnFragment()
            "Aheading://Plug-In/LeaderStyle" -> fragment = LeaderStyleFragment()
            "Aheading://Page/Template.SingleColumnWithCategories" -> {
                // A visible title selects the single-column screen, otherwise the category screen.
                // createColumnFragment and createFragmentFromUri apply the same rule.
                fragment = if (showTitle) {
                    SingleColumnFragment()
                } else {
                    CategoryColumnFragment()
                }
                val bs = Bundle()
                bs.putBoolean("INTENT_SHOW_TITLE", showTitle) //显示标题
                bs.putString("INTENT_PAGE_TITLE", title) //给标题
                bs.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
                bs.putInt("type", 1)
                fragment.arguments = bs
            }
            "Aheading://Page/Template.SingleColumnWithSecondColumns" -> fragment = SecondColumnsFragment()
            else -> fragment = EmptyFragment()
        }
        fragment.arguments = b
        return fragment
    }

    /**
     * 创建配置栏目功能块
     * @param columnType
     * @param columnId
     * @param showTitle
     * @param showBackArrow
     */
    fun createColumnFragment(columnType: String?, columnId: String?, showTitle: Boolean, title: String?, showBackArrow: Boolean): Fragment {
        val fragment: Fragment
        val b = Bundle()
        b.putString("columnId", columnId)
        b.putBoolean("INTENT_SHOW_TITLE", showTitle) //显示标题
        b.putString("INTENT_PAGE_TITLE", title) //给标题
        b.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
        // Here the column type is stored as a String under "type", and the id under "columnId".
        b.putString("type", columnType)
        fragment = if (showTitle) {
            SingleColumnFragment()
        } else {
            CategoryColumnFragment()
        }
        fragment.arguments = b
        return fragment
    }

    //Android URI = sheme://authority+path?query
    /**
     * 创建协议fragment
     * @param protocolUri
     * @param columnId
     * @param showTitle
     * @param showBackArrow
     */
    fun createFragmentFromUri(protocolUri: String, columnId: String?, showTitle: Boolean, title: String?, showBackArrow: Boolean): Fragment {
        val uri = Uri.parse(protocolUri) //拼出URI字段
        val schemePlusHostPlusPath = uri.scheme + "://" + uri.host + uri.path
        var fragment: Fragment
        var b: Bundle
        when (schemePlusHostPlusPath) {
            "Aheading://Page/Template.SingleColumn" -> {
                b = Bundle()
                b.putString("columnId", columnId)
                fragment = SingleColumnFragment()
                fragment.arguments = b
            }
            "Aheading://Page/Template.SingleColumnWithCategories" -> {
                b = Bundle()
                b.putBoolean("INTENT_SHOW_TITLE", showTitle) //显示标题
                b.putString("INTENT_PAGE_TITLE", title) //给标题
                b.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
                fragment = if (showTitle) {
                    SingleColumnFragment()
                } else {
                    CategoryColumnFragment()
                }
                fragment.arguments = b
            }
            "Aheading://Page/Template.DoubleColumn" -> fragment = DoubleColumnFragment()
            "Aheading://Page/Template.SingleColumnWithSecondColumns" -> fragment = SecondColumnsFragment()
            "Aheading://Page/Template.ClassifyFunc" -> fragment = ClassifyFuncFragment()
            "Aheading://Plug-In/LeaderStyle" -> {
                b = Bundle()
                b.putBoolean("INTENT_SHOW_TITLE", showTitle) //显示标题
                // This title is a fixed string, so the caller's title is not used here.
                b.putString("INTENT_PAGE_TITLE", "领导风采") //给标题
                b.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
                fragment = LeaderStyleFragment()
                fragment.arguments = b
            }
            "Aheading://Page/Mine" -> fragment = MineFragment()
            "Aheading://Plug-In/Question" -> fragment = QuestionFragment()
            "Aheading://Plug-In/Media" -> {
                try {
                    // The class is looked up by name at run time, so it is not referenced at
                    // compile time. If it is absent, the ClassNotFoundException leads to an
                    // EmptyFragment. The catch covers only that exception.
                    val clazz = Class.forName("com.raltetix.qcmedia.ui.fragment.r")
                    fragment = clazz.newInstance() as Fragment
                    val bundle = Bundle()
                    bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
                    bundle.putString("INTENT_PAGE_TITLE", title)
                    fragment.arguments = bundle
                } catch (e: ClassNotFoundException) {
                    LogUtils.log("FragmentGetiHelper", e.exception?.message + " ClassNotFoundException")
                    fragment = EmptyFragment()
                }
            }
            "Aheading://Plug-In/Link" -> {
                // getQueryParameter returns the decoded value, or null when the address has no id.
                // It is stored as a String, while createPageFragment stores an Int under the same
                // key.
                val id = uri.getQueryParameter("id")
                b = Bundle()
                b.putString("INTENT_PAGE_ID", id)
                b.putBoolean("INTENT_SHOW_TITLE", showTitle) //显示标题
                b.putString("INTENT_PAGE_TITLE", title) //给标题
                b.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
                fragment = LinkFragment()
                fragment.arguments = b
            }
            "Aheading://Plug-In/Circle" -> {
                try {
                    fragment = QCQuanFragment()
                    val bundle = Bundle()
                    // The url query value is passed decoded, and it is null if absent. Title and
                    // back-arrow options are not passed to this screen.
                    bundle.putString("INTENT_PAGE_URL", uri.getQueryParameter("url"))
                    fragment.arguments = bundle
                } catch (e: ClassNotFoundException) {
                    LogUtils.log("FragmentGetiHelper",
                            e.exception?.message + " ClassNotFoundException")
                    fragment = EmptyFragment()
                }
            }
            "Aheading://Plug-In/Prove" -> {
                fragment = PluginProveFragment()
                val bd = Bundle()
                bd.putBoolean("INTENT_SHOW_TITLE", showTitle) //显示标题
                // This title is also a fixed string, so the caller's title is not used.
                bd.putString("INTENT_PAGE_TITLE", "帮办") //给标题
                bd.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
                fragment.arguments = bd
            }
            "Aheading://Page/Index" -> {
                //开启自定义轮播时使用自定义首页
                fragment = if (AppUserState.getCustomHomeStyle()?.isEnabledCustomizeSlide == true) {
                    CustomHomeIndexFragment()
                } else {
                    HomeIndexFragment()
                }
            }
            else -> fragment = EmptyFragment()
        }
        // Every branch assigns fragment, so the result is never null.
        return fragment
    }

    /**
     * 创建网页
     * @param url
     * @param showTitle
     * @param showBackArrow
     */
    fun createWebFragment(url: String, showTitle: Boolean, title: String?, showBackArrow: Boolean): Fragment {
        val fragment: Fragment
        // The prefix test is case-sensitive. Any string starting with "Aheading" never reaches a
        // WebFragment, whatever follows it.
        if (url.startsWith("Aheading")) { //如果是Aheading协议，判断是否是微信小程序协议
            val uri = Uri.parse(url) //如果是Aheading协议(或者自有协议)，拼出URI字段
            val schemePlusHostPlusPath = uri.scheme + "://" + uri.host + uri.path
            // Other "Aheading" addresses fall through without any action and still return
            // EmptyFragment.
            if (schemePlusHostPlusPath == "Aheading://wxapplet") { //点击跳转到微信
                //跳转微信
                val id = uri.getQueryParameter("id")
                val wxPath = uri.getQueryParameter("path")
                val wxAppId = Constants.getWxAppId(BaseApplication.instance)
                // The API object is created on each call with the app id from Constants.
                val api: IWXAPI = WXAPIFactory.createWXAPI(BaseApplication.instance, wxAppId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = id //填小程序原始id
                if (!wxPath.isNullOrEmpty()) {
                    // Uri.decode runs on top of the decoding getQueryParameter already did. A path
                    // that was percent-encoded twice in the address therefore arrives in plain
                    // form.
                    req.path = Uri.decode(wxPath) //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                }
                // Always targets the release build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版
                api.sendReq(req)
            }
            // An empty placeholder is returned on every "Aheading" branch, whether or not a mini
            // program was launched.
            fragment = EmptyFragment()
        } else {
            // Any other string is treated as a web address and loaded as given, with no check that
            // it is a valid URL.
            fragment = WebFragment()
            val b1 = Bundle()
            b1.putString("INTENT_PAGE_URL", url) //给网页地址
            b1.putBoolean("INTENT_SHOW_TITLE", showTitle) //显示标题
            b1.putString("INTENT_PAGE_TITLE", title) //给标题
            b1.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrow)
            fragment.arguments = b1
        }
        return fragment
    }
}
