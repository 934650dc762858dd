package com.raltetix.request.bean

class SubjectArticleBean
