/*
 * Activity declaring an empty insertion-ordered map of VpnOpa values keyed by string; onCreate
 * only calls the base class.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class VpnMapScreenActivity : BaseActivity() {

    private var vpnOpaId: MutableMap<String, NewApiModel.Data.VpnOpa>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }
}
