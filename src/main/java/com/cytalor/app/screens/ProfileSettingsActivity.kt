/*
 * Screen created through BaseActivity that keeps one string-to-Boolean map, which starts empty for
 * each new instance.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileSettingsActivity : BaseActivity() {

    private val notificationSettings = mutableMapOf<String, Boolean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
