/*
 * Activity whose onCreate does only what the base class does.
 */
package com.alrivia.lemon.wine

import android.os.Bundle

import base.BaseActivity

class EmptyScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
