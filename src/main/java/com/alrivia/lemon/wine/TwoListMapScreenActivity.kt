/*
 * Activity declaring an empty list of Iua values, an empty list of Opa values and an empty
 * string-to-string map; onCreate only runs base class setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class TwoListMapScreenActivity : BaseActivity() {
    private var userOne: ArrayList<NewApiModel.Data.Iua>? = ArrayList()
    private var userTwo: ArrayList<NewApiModel.Data.Opa>? = ArrayList()
    private var onePair: MutableMap<String,String>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
