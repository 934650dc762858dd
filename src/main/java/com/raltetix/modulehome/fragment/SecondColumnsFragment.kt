package com.raltetix.modulehome.fragment

class SecondColumnsFragment : TitleFragment()
