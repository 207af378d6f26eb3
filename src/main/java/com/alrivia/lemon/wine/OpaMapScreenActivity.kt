/*
 * Activity declaring an empty insertion-ordered map of Opa values by string key; onCreate only
 * calls the base class.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class OpaMapScreenActivity : BaseActivity() {

    private var opaId: MutableMap<String, NewApiModel.Data.Opa>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
