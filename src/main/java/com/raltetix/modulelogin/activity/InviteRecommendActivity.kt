package com.raltetix.modulelogin.activity

import androidx.appcompat.app.AppCompatActivity

/** Inviting others; for now it only declares the clicks its layout hands over. */
class InviteRecommendActivity : AppCompatActivity() {
    interface InviteListener {
        fun onBackClick()
        fun onShareClick()
        fun onMoreClick()
    }
}
