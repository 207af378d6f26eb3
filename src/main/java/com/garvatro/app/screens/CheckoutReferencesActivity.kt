/*
 * Screen created through BaseActivity that holds a string-to-string map and a string list, both of
 * which start empty for each new instance.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutReferencesActivity : BaseActivity() {

    private val checkoutReferences = mutableMapOf<String, String>()
    private val chatMessages = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }  }
