package com.raltetix.request.bean

class ColumnBean
