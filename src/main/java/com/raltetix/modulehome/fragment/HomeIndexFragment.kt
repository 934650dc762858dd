package com.raltetix.modulehome.fragment

class HomeIndexFragment : TitleFragment()
