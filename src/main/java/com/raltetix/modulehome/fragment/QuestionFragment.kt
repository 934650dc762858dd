package com.raltetix.modulehome.fragment

/**
 * A TitleFragment page: its title bar and optional back arrow, nothing more.
 */
class QuestionFragment : TitleFragment()
