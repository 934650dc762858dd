/*
 * Shows the home page exactly as HomeIndexFragment does, unchanged.
 */
package com.raltetix.modulehome.fragment

class CustomHomeIndexFragment : HomeIndexFragment()
