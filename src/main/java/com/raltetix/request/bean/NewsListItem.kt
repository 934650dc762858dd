package com.raltetix.request.bean

class NewsListItem
