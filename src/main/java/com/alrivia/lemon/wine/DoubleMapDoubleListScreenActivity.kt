/*
 * Activity that declares two insertion-ordered maps keyed by string and two lists of WLZ entries,
 * all starting empty; onCreate does nothing beyond the base class setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class DoubleMapDoubleListScreenActivity : BaseActivity() {
    private var layIds: MutableMap<String, NewApiModel.Data.CCL>? = LinkedHashMap()
    private var layWvp: ArrayList<NewApiModel.Data.Sys.WLZ>? = ArrayList()
    private var s1Ids: MutableMap<String, NewApiModel.Data.SS>? = LinkedHashMap()
    private var s1Wvp: ArrayList<NewApiModel.Data.Sys.WLZ>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
