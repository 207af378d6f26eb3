/*
 * Opens SodaResultAct from HomeAct and is used as the completion callback of the connect
 * interstitial.
 */
package com.alrivia.lemon.wine.home

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alrivia.lemon.wine.result.SodaResultAct

internal class OpenResultAction(private val activity: HomeAct) : Function0<Unit> {
    override fun invoke() {
        val context: Context = activity
        if (context is Activity) {
            context.startActivity(Intent(context, SodaResultAct::class.java))
        }
    }
}
