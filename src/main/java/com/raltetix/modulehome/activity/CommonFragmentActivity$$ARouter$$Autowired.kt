/*
 * Fills the two routed fields of CommonFragmentActivity from its launch intent: the serializable
 * extra under KEY_INTENT_FUNC_SETTING becomes funcSetting and the string under INTENT_PAGE_TITLE
 * becomes pageTitle. The serialization service is looked up on each inject, but neither field uses
 * it.
 */
package com.raltetix.modulehome.activity

import com.raltetix.core.bean.FuncSetting
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonFragmentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CommonFragmentActivity
    substitute.funcSetting = substitute.intent.getSerializableExtra("KEY_INTENT_FUNC_SETTING")
        as FuncSetting?
    substitute.pageTitle = substitute.intent.getStringExtra("INTENT_PAGE_TITLE")
  }
}
