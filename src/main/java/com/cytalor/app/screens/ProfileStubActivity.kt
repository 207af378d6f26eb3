/*
 * Screen whose creation runs entirely through BaseActivity, with no state of its own.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileStubActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
