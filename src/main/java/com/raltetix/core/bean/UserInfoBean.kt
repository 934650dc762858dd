package com.raltetix.core.bean

class UserInfoBean
