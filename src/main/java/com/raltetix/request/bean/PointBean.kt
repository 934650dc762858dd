package com.raltetix.request.bean

class PointBean
