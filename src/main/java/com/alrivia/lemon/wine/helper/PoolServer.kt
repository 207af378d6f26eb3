/*
 * A data holder for two strings that default to empty; @Keep stops the shrinker from renaming or
 * removing it.
 */
package com.alrivia.lemon.wine.helper

import androidx.annotation.Keep

@Keep
data class PoolServer(
    var HcziJ: String = "", var ruvyY: String = ""
)
