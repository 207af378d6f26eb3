// Stand-in for the shadowsocks core's key-value row and its DAO (KeyValuePair, KeyValuePair.Dao),
// under the scrambled names the app's KeyValueStore uses:
//   jj10ju_2: jj10ju = key, u11au18 = value type (1 boolean, 4 long, 5 string), uaj0 = value bytes,
//             jj10ju() = the value as a long;
//   jj10ju_3: jj10ju(key) deletes, u11au18(pair) puts, uaj0(key) gets. The rows live in memory.
package com.github.shadowsocks.database

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class jj10ju_2 {
    var jj10ju: String = ""
    var u11au18: Int = 0
    var uaj0: ByteArray = ByteArray(0)

    /** The value as a long, or null when it is not stored as one (type 4, eight bytes). */
    fun jj10ju(): Long? = if (u11au18 == 4) ByteBuffer.wrap(uaj0).long else null

    class jj10ju_3 {
        private val rows = ConcurrentHashMap<String, jj10ju_2>()

        /** Deletes the row of [key]; returns how many rows went (0 or 1). */
        fun jj10ju(key: String): Int = if (rows.remove(key) != null) 1 else 0

        /** Inserts [pair], replacing any row with its key. */
        fun u11au18(pair: jj10ju_2) {
            rows[pair.jj10ju] = pair
        }

        fun uaj0(key: String): jj10ju_2? = rows[key]
    }
}
