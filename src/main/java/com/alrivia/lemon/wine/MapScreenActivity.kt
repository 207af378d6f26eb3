/*
 * Activity with a read-only reference to an empty, insertion-ordered string-to-string map;
 * onCreate only runs base setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class MapScreenActivity : BaseActivity() {

    private val audIt: MutableMap<String,String>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


}
