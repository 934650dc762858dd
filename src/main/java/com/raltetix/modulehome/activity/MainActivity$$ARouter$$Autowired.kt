/*
 * Sets MainActivity's navigatorsItem from the "NavigatorsItem" extra, which the home route
 * declares as serializable; a missing extra leaves the field null.
 */
package com.raltetix.modulehome.activity

import com.raltetix.request.bean.AppNavigatorsItem
import com.alibaba.android.arouter.facade.template.ISyringe

class `MainActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as MainActivity
    substitute.navigatorsItem = substitute.intent.getSerializableExtra("NavigatorsItem")
        as AppNavigatorsItem?
  }
}
