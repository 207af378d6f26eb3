/*
 * Screen created through BaseActivity that holds three separate string-to-string maps, and each of
 * them starts empty whenever a new instance is built.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutRoutesActivity : BaseActivity() {

    private val checkoutPreferences = mutableMapOf<String, String>()
    private val paymentMethods = mutableMapOf<String, String>()
    private val recentRoutes = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
