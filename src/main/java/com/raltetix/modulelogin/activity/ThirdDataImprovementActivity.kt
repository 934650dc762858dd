package com.raltetix.modulelogin.activity

import androidx.appcompat.app.AppCompatActivity

/** Completing a third-party account's data; for now it only declares the clicks its layout hands over. */
class ThirdDataImprovementActivity : AppCompatActivity() {
    interface ThirdDataListener {
        fun onBackClick()
        fun onPhotoClick()
        fun onAvatarClick()
        fun onFieldClick()
        fun onActionClick()
        fun onNextClick()
        fun onSubmitClick()
        fun onSkipClick()
    }
}
