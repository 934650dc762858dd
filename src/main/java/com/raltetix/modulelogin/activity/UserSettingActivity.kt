package com.raltetix.modulelogin.activity

import androidx.appcompat.app.AppCompatActivity

/** The member's settings; for now it only declares the clicks its layout hands over. */
class UserSettingActivity : AppCompatActivity() {
    interface UserSettingClickHandler {
        fun onBackClick()
        fun onAvatarClick()
        fun onNickNameClick()
        fun onGenderClick()
        fun onBindPhoneClick()
        fun onAboutClick()
        fun onLogoutClick()
    }
}
