package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltetix.request.bean.InviteBean

class InviteViewModel : ViewModel() {
    val title = MutableLiveData<String>()

    val inviteInfo = MutableLiveData<InviteBean>()
}
