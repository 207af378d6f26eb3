/*
 * Groups a list of PoolServer entries with two strings and two integers, all defaulting to empty
 * or zero.
 */
package com.alrivia.lemon.wine.helper

import androidx.annotation.Keep

@Keep
data class ServerPool(
    var DuztS: String = "", var PwRZj: List<PoolServer> = emptyList(), var SGnol: Int = 0,
    var TELqW: String = "", var XQUcO: Int = 0
)
