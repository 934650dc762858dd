package com.raltetix.modulelogin.activity

import androidx.appcompat.app.AppCompatActivity

/** The sign-in screen; for now it only declares the clicks its layout hands over. */
class LoginActivity : AppCompatActivity() {
    interface LoginClickHandler {
        fun onImageOneClick()
        fun onTextOneClick()
        fun onTextTwoClick()
        fun onTextThreeClick()
        fun onLoginClick()
        fun onRegisterClick()
        fun onPasswordToggleClick()
        fun onFirstLoginOptionClick()
        fun onSecondLoginOptionClick()
        fun onThirdLoginOptionClick()
    }
}
