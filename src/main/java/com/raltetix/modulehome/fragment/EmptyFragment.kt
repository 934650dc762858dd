/*
 * Shows only a TitleFragment title bar and adds nothing to it.
 */
package com.raltetix.modulehome.fragment

class EmptyFragment : TitleFragment()
