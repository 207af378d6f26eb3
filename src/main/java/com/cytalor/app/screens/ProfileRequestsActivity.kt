/*
 * Screen created through BaseActivity that holds a string list, a string-to-Boolean map and a
 * string-to-string map, each of which is empty when the instance is created.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileRequestsActivity : BaseActivity() {

    private val handlerRequests = mutableListOf<String>()
    private val preferences = mutableMapOf<String, Boolean>()

    private val timelineManager = mutableMapOf<String, String>()



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }



}
