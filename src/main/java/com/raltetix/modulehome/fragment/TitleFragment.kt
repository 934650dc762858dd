package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.raltetix.modulehome.R

/**
 * A page that shows its INTENT_PAGE_TITLE and, when INTENT_SHOW_BACK_ARROWS is set, a back arrow
 * that finishes the activity. Without arguments it is an empty page.
 */
open class TitleFragment : Fragment(R.layout.fragment_title_bar) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no title argument the text is set to null and shows empty.
        view.findViewById<TextView>(R.id.title_bar_text).text = arguments?.getString("INTENT_PAGE_TITLE")
        val back = view.findViewById<View>(R.id.title_bar_back)
        // The arrow is only ever made visible here; it finishes the whole activity, not just this
        // page.
        if (arguments?.getBoolean("INTENT_SHOW_BACK_ARROWS") == true) {
            back.visibility = View.VISIBLE
            back.setOnClickListener { requireActivity().finish() }
        }
    }
}
