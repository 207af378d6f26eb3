/*
 * Maps the lifecycle observer callbacks to no-argument open hooks that subclasses override.
 * isResumed and onProgressComplete are replaceable callbacks that default to false and a no-op.
 */
package com.alrivia.lemon.wine.soda

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.cancel

open class SodaModel : ViewModel(), DefaultLifecycleObserver {
    var isResumed: () -> Boolean = { false }

    var onProgressComplete: () -> Unit = {}

    open fun onCreate() {
    }

    open fun onStart() {
    }

    open fun onStop() {
    }


    override fun onCreate(owner: LifecycleOwner) = onCreate()

    override fun onStart(owner: LifecycleOwner) = onStart()

    override fun onStop(owner: LifecycleOwner) = onStop()

    /**
     * Once cancelled, viewModelScope runs no further coroutines for this model.
     */
    open fun cancelScope(){
        viewModelScope.cancel()
    }

}
