/*
 * Activity that adds nothing beyond the base class's onCreate.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class IdleScreenActivity : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
