/*
 * Hosts a single fragment that is chosen from a FuncSetting passed in the launch intent and titled
 * with the intent's page title. onCreate injects both extras and builds the fragment through
 * ProtocolFragmentHelper. It then makes sure the fragment's arguments carry the title, the
 * show-title flag and the back-arrow flag, and adds the fragment to the container.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.bean.FuncSetting
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.ProtocolFragmentHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/home/CommonFragmentActivity")
class CommonFragmentActivity : BaseActivity() {

    @Autowired(name = "KEY_INTENT_FUNC_SETTING")
    @JvmField
    var funcSetting: FuncSetting? = null
    @Autowired(name = "INTENT_PAGE_TITLE")
    @JvmField
    var pageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before funcSetting and pageTitle are read below; until then both are null and
        // no fragment would be added.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_common_fragment)
        // With no FuncSetting in the intent nothing is added, and the container stays empty.
        funcSetting?.let { setting->
            val fragment = ProtocolFragmentHelper.createFragment(setting, true, pageTitle, true)
            if (fragment.arguments == null) {
                val bundle = Bundle()
                bundle.putBoolean("INTENT_SHOW_TITLE", true)
                bundle.putString("INTENT_PAGE_TITLE", pageTitle)
                bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", true)
                fragment.arguments = bundle
            } else {
                val bundle = fragment.arguments
                // Only keys the helper did not already set are filled, so its choices win; for
                // example, a bundle already holding INTENT_SHOW_TITLE=false keeps false.
                if (bundle?.containsKey("INTENT_SHOW_TITLE") == false) {
                    bundle.putBoolean("INTENT_SHOW_TITLE", true)
                }
                if (bundle?.containsKey("INTENT_PAGE_TITLE") == false) {
                    bundle.putString("INTENT_PAGE_TITLE", pageTitle)
                }
                if (bundle?.containsKey("INTENT_SHOW_BACK_ARROWS") == false) {
                    bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", true)
                }
                fragment.arguments = bundle
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
