/*
 * Screen created through BaseActivity that keeps a single string-to-string map, which starts empty
 * for each instance.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileTimelineActivity : BaseActivity() {

    private val timelineManager = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
