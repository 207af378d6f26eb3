/*
 * Activity declaring one empty insertion-ordered string-to-string map; onCreate performs only the
 * base class setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class PairMapScreenActivity : BaseActivity() {
    private var onePair: MutableMap<String, String>? = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


}
