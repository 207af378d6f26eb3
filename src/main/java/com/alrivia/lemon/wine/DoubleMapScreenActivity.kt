/*
 * Activity declaring two empty insertion-ordered maps from string keys to Iua values; onCreate
 * performs only the base class setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class DoubleMapScreenActivity : BaseActivity() {



    private var vpnOne: MutableMap<String, NewApiModel.Data.Iua>? = LinkedHashMap()
    private var vpnTwo: MutableMap<String, NewApiModel.Data.Iua>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
