package com.raltetix.request.bean

class DemeanorListBean
