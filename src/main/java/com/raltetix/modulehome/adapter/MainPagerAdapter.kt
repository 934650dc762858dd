/*
 * Gives the main screen's ViewPager the fragment list that its binding sets, and resumes only the
 * current page.
 */
package com.raltetix.modulehome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's pages, one per bottom tab.
 */
class MainPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments: List<Fragment> = emptyList()
        set(value) {
            field = value
            // Assigning a new list makes the pager re-read its page count.
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
