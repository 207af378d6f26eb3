/*
 * Screen created through BaseActivity that keeps one string-to-string map, which is empty on
 * creation.
 */
package com.search.screens

import android.os.Bundle
import base.BaseActivity

class SearchResultsActivity : BaseActivity() {

    private val postCache = mutableMapOf<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
