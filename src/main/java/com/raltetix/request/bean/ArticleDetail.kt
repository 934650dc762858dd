package com.raltetix.request.bean

class ArticleDetail
