/*
 * Screen whose creation is handled entirely by BaseActivity; it adds no state or behaviour of its
 * own.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileBareActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
