/*
 * Shows just a TitleFragment page, with its title and optional back arrow.
 */
package com.raltetix.modulehome.fragment

class DoubleColumnFragment : TitleFragment()
