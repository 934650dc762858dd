package com.raltetix.core.dialog

import android.app.Dialog

/**
 * Holds the dialog a screen shows while another app answers (a mini-program launch), so that the
 * screen receiving the answer can close it.
 */
class DialogManager private constructor() {

    var dialog: Dialog? = null

    fun dismiss() {
        dialog?.dismiss()
        // Cleared so a later dismiss does nothing and the closed dialog can be collected.
        dialog = null
    }

    companion object {
        val instance = DialogManager()
    }
}
