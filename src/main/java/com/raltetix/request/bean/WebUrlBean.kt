package com.raltetix.request.bean

class WebUrlBean
