/*
 * Screen created through BaseActivity that keeps one string list, which is empty on creation.
 */
package com.search.screens

import android.os.Bundle
import base.BaseActivity

class SearchNavigationActivity : BaseActivity() {

    private val navigationManager = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
