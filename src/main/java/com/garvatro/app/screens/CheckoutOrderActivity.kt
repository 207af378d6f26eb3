/*
 * Screen created through BaseActivity that holds two string lists and one string-to-string map,
 * and all three are empty whenever a new instance is created.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutOrderActivity : BaseActivity() {

    private val orderDetails = mutableListOf<String>()
    private val orderDescriptions = mutableListOf<String>()

    private val orderData = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
