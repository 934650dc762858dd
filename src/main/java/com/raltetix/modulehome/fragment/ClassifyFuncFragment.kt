/*
 * Shows only the titled page that TitleFragment builds, nothing more.
 */
package com.raltetix.modulehome.fragment

class ClassifyFuncFragment : TitleFragment()
