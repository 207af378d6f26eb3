package com.alrivia.lemon.wine.soda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.jj81j0j_2
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.cancel

/**
 * Base ViewModel whose start and stop hooks do nothing unless a subclass overrides them.
 */
abstract class SodaModel : ViewModel(), jj81j0j_2 {
    var flagSupplier: () -> Boolean = { false }

    var stateSupplier: () -> Unit = {}

    open fun onStart() {
    }

    open fun onStop() {
    }


    open fun launchScope(){
        // This cancels the whole viewModelScope, so coroutines launched there afterwards will not
        // run.
        viewModelScope.cancel()
    }

}
