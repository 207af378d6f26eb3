/*
 * Screen created through BaseActivity that holds four collections, two string lists and two
 * string-to-string maps, and all of them start empty whenever a new instance is built.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileMessagesActivity : BaseActivity() {

    private val pendingMessages = mutableListOf<String>()
    private val logFetchStatus = mutableMapOf<String, String>()

    private val marriageSchedules = mutableMapOf<String, String>()

    private val detailActions = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
