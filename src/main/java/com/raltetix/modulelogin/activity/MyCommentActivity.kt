package com.raltetix.modulelogin.activity

import androidx.appcompat.app.AppCompatActivity

/** The member's comments; for now it only declares its layout's click handler type. */
class MyCommentActivity : AppCompatActivity() {
    interface MyCommentClickHandler
}
