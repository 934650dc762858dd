package com.raltetix.modulelogin.viewmodel

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ThirdDataViewModel : ViewModel() {
    val firstText = ObservableField<String>()

    val secondText = ObservableField<String>()

    val thirdText = ObservableField<String>()

    val fourthText = ObservableField<String>()

    val fifthText = ObservableField<String>()

    val checked = MutableLiveData<Boolean>()

    val progress = MutableLiveData<Int>()

    val avatar = MutableLiveData<Bitmap>()
}
