/*
 * Activity holding one empty insertion-ordered map of Iua values by string key; onCreate only runs
 * base setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class FieldMapScreenActivity : BaseActivity() {

    private var fieldIds: MutableMap<String, NewApiModel.Data.Iua>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
