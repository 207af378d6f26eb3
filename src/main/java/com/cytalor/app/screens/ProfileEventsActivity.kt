/*
 * Screen created through BaseActivity that holds a string list and a string-to-Boolean map, both
 * of which start empty for each new instance.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileEventsActivity : BaseActivity() {

    private val marriageRequests = mutableListOf<String>()
    private val handlerReminders = mutableMapOf<String, Boolean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



}
