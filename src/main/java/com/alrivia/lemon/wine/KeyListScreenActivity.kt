/*
 * Activity declaring an empty list of AppvpnOpa values; onCreate performs only the base class
 * setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class KeyListScreenActivity : BaseActivity() {

    private var vpnOpaKey: ArrayList<AppvpnOpa>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


}
