package com.raltetix.qcquan

import com.raltetix.modulehome.fragment.WebFragment

/**
 * The circle plug-in: shows its INTENT_PAGE_URL.
 */
class QCQuanFragment : WebFragment()
