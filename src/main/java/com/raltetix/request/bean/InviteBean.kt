package com.raltetix.request.bean

class InviteBean
