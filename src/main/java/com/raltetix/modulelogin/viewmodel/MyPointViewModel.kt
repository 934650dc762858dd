package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltetix.request.bean.PointBean

class MyPointViewModel : ViewModel() {
    val pointBean = MutableLiveData<PointBean>()
}
