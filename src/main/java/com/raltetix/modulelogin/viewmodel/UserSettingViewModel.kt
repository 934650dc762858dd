package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.modulelogin.R

class UserSettingViewModel : ViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()

    fun getQQStr(bound: Boolean): String = boundStr(bound)

    fun getWBStr(bound: Boolean): String = boundStr(bound)

    fun getWCStr(bound: Boolean): String = boundStr(bound)

    fun getGenderStr(gender: Int): String = string(
        when (gender) {
            1 -> R.string.login_gender_male
            2 -> R.string.login_gender_female
            else -> R.string.login_gender_unset
        }
    )

    fun getPhoneStr(): String = userInfo.value?.phone ?: boundStr(false)

    private fun boundStr(bound: Boolean) = string(if (bound) R.string.login_bound else R.string.login_unbound)

    private fun string(id: Int) = BaseApplication.instance.getString(id)
}
