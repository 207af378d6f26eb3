/*
 * Screen whose creation runs entirely through BaseActivity and holds no state.
 */
package com.search.screens

import android.os.Bundle
import base.BaseActivity

class SearchEmptyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
