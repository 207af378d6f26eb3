// Stand-in for the shadowsocks core's key-value row and its DAO (KeyValuePair, KeyValuePair.Dao),
// with the members the app's KeyValueStore uses: key, valueType (1 boolean, 4 long, 5 string),
// value (the bytes) and long (the value as a long); the DAO deletes, puts and gets rows, which
// live in memory.
package com.github.shadowsocks.database

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class KeyValuePair {
    var key: String = ""
    var valueType: Int = 0
    var value: ByteArray = ByteArray(0)

    /** The value as a long, or null when it is not stored as one (type 4, eight bytes). */
    val long: Long? get() = if (valueType == 4) ByteBuffer.wrap(value).long else null

    class Dao {
        /**
         * Gone when the process ends; the core's Room table persists.
         */
        private val rows = ConcurrentHashMap<String, KeyValuePair>()

        /** Deletes the row of [key]; returns how many rows went (0 or 1). */
        fun delete(key: String): Int = if (rows.remove(key) != null) 1 else 0

        /** Inserts [pair], replacing any row with its key. */
        fun put(pair: KeyValuePair) {
            rows[pair.key] = pair
        }

        fun get(key: String): KeyValuePair? = rows[key]
    }
}
