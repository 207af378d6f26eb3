/*
 * Activity that adds nothing beyond the base class's onCreate setup.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class BlankScreenActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

}
