/*
 * Screen created through BaseActivity that keeps a single string-to-string map, which starts empty
 * for each new instance.
 */
package com.search.screens

import android.os.Bundle
import base.BaseActivity

class SearchSubscriptionsActivity : BaseActivity() {

    private val messagesSubscription = mutableMapOf<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
