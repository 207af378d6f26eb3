/*
 * Activity declaring two empty insertion-ordered maps keyed by string, one of Opa values and one
 * of string pairs; onCreate only runs base setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class OpaPairMapScreenActivity : BaseActivity() {
    private var opaId: MutableMap<String, NewApiModel.Data.Opa>? = LinkedHashMap()
    private var onePair: MutableMap<String, String>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }

}
