/*
 * Screen created through BaseActivity that holds a string list and a string-to-string map, both of
 * which start empty for each new instance.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutShippingActivity : BaseActivity() {

    private val addressDescription = mutableListOf<String>()
    private val preferedOptions = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
