/*
 * Screen whose creation runs entirely through BaseActivity, with no fields or extra steps.
 */
package com.garvatro.app.screens

import android.os.Bundle
import base.BaseActivity

class CheckoutStartActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
