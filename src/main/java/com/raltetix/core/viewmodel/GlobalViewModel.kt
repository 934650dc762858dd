package com.raltetix.core.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model every screen shares, bound to its layout as globalViewModel.
 */
class GlobalViewModel : ViewModel() {
    companion object {
        /**
         * Made directly, not through a ViewModelProvider, so no screen's store clears it.
         */
        val instance = GlobalViewModel()
    }
}
