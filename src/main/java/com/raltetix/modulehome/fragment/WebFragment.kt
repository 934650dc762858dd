/*
 * Puts a web page under the title bar: showPage creates a WebView with JavaScript on, fills the
 * fragment's view with it and loads the address.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A titled page that shows its INTENT_PAGE_URL in a WebView.
 */
open class WebFragment : TitleFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("INTENT_PAGE_URL")?.let { showPage(it) }
    }

    protected fun showPage(url: String) {
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.webViewClient = WebViewClient()
        (requireView() as ViewGroup).addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.loadUrl(url)
    }
}
