package com.raltetix.modulelogin.activity

import androidx.appcompat.app.AppCompatActivity

/** The member's points; for now it only declares the clicks its layout hands over. */
class MyPointActivity : AppCompatActivity() {
    interface MyPointClickHandler {
        fun onFirstClick()
        fun onSecondClick()
    }
}
