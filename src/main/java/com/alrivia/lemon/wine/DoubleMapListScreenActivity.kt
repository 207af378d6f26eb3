/*
 * Activity declaring a string-to-string map, a map of Iua values and a list of Iua values, all
 * starting empty; onCreate only runs base class setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class DoubleMapListScreenActivity : BaseActivity() {

    private var onePair: MutableMap<String, String>? = LinkedHashMap()
    private var vpnOne: MutableMap<String, NewApiModel.Data.Iua>? = LinkedHashMap()
    private var vpnTwo: ArrayList<NewApiModel.Data.Iua>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
