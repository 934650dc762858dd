/*
 * Shows TitleFragment's title bar and adds no behaviour of its own.
 */
package com.raltetix.modulehome.fragment

class CategoryColumnFragment : TitleFragment()
