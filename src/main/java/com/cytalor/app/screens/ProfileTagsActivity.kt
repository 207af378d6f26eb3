/*
 * Screen created through BaseActivity that keeps one string list, which is empty on creation.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileTagsActivity : BaseActivity() {

    private val tagList = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
