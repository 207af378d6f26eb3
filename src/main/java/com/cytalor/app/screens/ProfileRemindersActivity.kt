/*
 * Screen created through BaseActivity that keeps a single string list, which starts empty for each
 * new instance.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileRemindersActivity : BaseActivity() {

    private val handlerReminders = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
