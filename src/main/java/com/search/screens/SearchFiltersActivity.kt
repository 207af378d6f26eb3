/*
 * Screen created through BaseActivity that holds a string-to-string map and two string lists, and
 * all three start empty whenever a new instance is built.
 */
package com.search.screens

import android.os.Bundle
import base.BaseActivity

class SearchFiltersActivity : BaseActivity() {

    private val selectedTags = mutableMapOf<String, String>()
    private val tagsList = mutableListOf<String>()
    private val selectedDifficulties = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
