/*
 * Holds an integer, a string and a nested ServerPool; every default is empty or zero.
 */
package com.alrivia.lemon.wine.helper

import androidx.annotation.Keep

@Keep
data class PoolsInfo(
    var ePkJv: Int = 0, var lrtmJ: String = "", var yMXNp: ServerPool = ServerPool()
)
