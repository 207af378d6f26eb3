/*
 * Screen created through BaseActivity that keeps one string list, which starts empty for each new
 * instance.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutSummaryActivity : BaseActivity() {

    private val summaryRequests = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
