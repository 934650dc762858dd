package com.raltetix.modulelogin.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {
    val account = ObservableField<String>()

    val password = ObservableField<String>()

    val loggingIn = MutableLiveData<Boolean>()

    val passwordVisible = MutableLiveData<Boolean>()
}
