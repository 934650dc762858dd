package com.raltetix.request.bean

class MyInviteItem
