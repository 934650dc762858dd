package com.raltetix.request.bean

class MyCommentBean
