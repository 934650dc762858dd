package com.raltetix.request.bean

data class InviteBean(
    val myInviteList: List<MyInviteItem>
)
