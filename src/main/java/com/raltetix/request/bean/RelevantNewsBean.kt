package com.raltetix.request.bean

class RelevantNewsBean
