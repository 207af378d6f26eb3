/*
 * Screen created through BaseActivity that keeps one string-to-string map, which is empty on
 * creation.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileNotesActivity : BaseActivity() {

    private val notesList = mutableMapOf<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
