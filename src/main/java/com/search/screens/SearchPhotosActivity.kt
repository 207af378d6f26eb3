/*
 * Screen created through BaseActivity that holds a string list and a string-to-string map, both of
 * which start empty for each instance.
 */
package com.search.screens

import android.os.Bundle
import base.BaseActivity

class SearchPhotosActivity : BaseActivity() {

    private val photoUrls = mutableListOf<String>()
    private val timelineManager = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
