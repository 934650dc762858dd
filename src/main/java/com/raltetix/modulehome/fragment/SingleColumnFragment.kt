package com.raltetix.modulehome.fragment

class SingleColumnFragment : TitleFragment()
