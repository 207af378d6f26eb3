/*
 * Screen created through BaseActivity that holds three separate string-to-string maps, each built
 * empty whenever a new instance is created.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileFilterActivity : BaseActivity() {

    private val eventDetailsManager = mutableMapOf<String, String>()
    private val weatherForecastLocations = mutableMapOf<String, String>()
    private val navigationManager = mutableMapOf<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
