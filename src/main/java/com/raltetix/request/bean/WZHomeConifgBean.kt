package com.raltetix.request.bean

class WZHomeConifgBean
