/*
 * Screen created through BaseActivity that keeps one string list, which is empty on creation.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutSyncActivity : BaseActivity() {

    private val activitiesSync = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
