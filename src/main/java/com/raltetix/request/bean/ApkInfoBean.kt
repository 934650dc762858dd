package com.raltetix.request.bean

class ApkInfoBean
