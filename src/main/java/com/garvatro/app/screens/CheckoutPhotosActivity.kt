/*
 * Screen created through BaseActivity that holds a string-to-string map and a string list, both
 * empty when each instance is created.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutPhotosActivity : BaseActivity() {

    private val checkOutBouquet = mutableMapOf<String, String>()
    private val photoUrls = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
