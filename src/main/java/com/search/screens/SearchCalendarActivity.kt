/*
 * Screen created through BaseActivity that holds two string lists and one string-to-string map,
 * and all three start empty whenever a new instance is built.
 */
package com.search.screens

import android.os.Bundle
import base.BaseActivity

class SearchCalendarActivity : BaseActivity() {

    private val selectedDays = mutableListOf<String>()
    private val unselectedDays = mutableListOf<String>()
    private val weatherDataManager = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
