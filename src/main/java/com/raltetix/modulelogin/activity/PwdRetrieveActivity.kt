package com.raltetix.modulelogin.activity

import androidx.appcompat.app.AppCompatActivity

/** Password retrieval; for now it only declares its layout's click handler type. */
class PwdRetrieveActivity : AppCompatActivity() {
    interface PwdRetrieveClickHandler
}
