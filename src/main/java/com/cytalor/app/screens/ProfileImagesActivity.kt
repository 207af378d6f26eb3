/*
 * Screen created through BaseActivity that holds two maps keyed by string, one to string values
 * and one to Int values, both empty on creation.
 */
package com.cytalor.app.screens

import android.os.Bundle
import base.BaseActivity

class ProfileImagesActivity : BaseActivity() {

    private val requestsAdapter = mutableMapOf<String, String>()
    private val selectedImages = mutableMapOf<String, Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
