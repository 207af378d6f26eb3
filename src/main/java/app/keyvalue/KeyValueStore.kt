/*
 * Persists typed values through the DAO, tagging each record with a numeric type code (1 boolean,
 * 4 long, 5 string) and storing the value as raw bytes. Every write or delete then calls each
 * registered listener synchronously on the caller's thread. Getters read the record again on every
 * call. The boolean and string getters return null when the key is missing or when the stored type
 * code differs.
 */
package app.keyvalue

import androidx.preference.PreferenceDataStore as KeyValueBase
import java.nio.ByteBuffer
import java.util.HashSet

class KeyValueStore(val dao: com.github.shadowsocks.database.KeyValuePair.Dao) : KeyValueBase() {
    /**
     * A HashSet ignores a listener added twice, and its notification order is unspecified.
     */
    val listeners = HashSet<KeyValueListener>()
    override fun putString(key: String, value: String?) {
        // A null value deletes the key rather than storing an empty record, and listeners are
        // still notified.
        if (value == null) {
            dao.delete(key)
            notifyListeners(key)
        } else {
            dao.put(com.github.shadowsocks.database.KeyValuePair().apply {
                this.key = key
                this.valueType = 5
                this.value = value.toByteArray()
            })
            notifyListeners(key)
        }
    }

    override fun putLong(key: String, value: Long) {
        dao.put(com.github.shadowsocks.database.KeyValuePair().apply {
            this.key = key
            this.valueType = 4
            // ByteBuffer defaults to big-endian, so the long is stored as 8 bytes with the most
            // significant byte first.
            this.value = ByteBuffer.allocate(Long.SIZE_BYTES).putLong(value).array()
        })
        notifyListeners(key)
    }

    fun notifyListeners(key: String) {
        // A listener that adds or removes listeners during the callback makes this fail-fast
        // iteration throw ConcurrentModificationException.
        listeners.forEach {
            it.onValueChanged(this, key)
        }
    }

    fun getBoolean(key: String): Boolean {
        // A missing key and a non-boolean record both read as false.
        return getBooleanOrNull(key) ?: false
    }

    override fun putBoolean(key: String, value: Boolean) {
        dao.put(com.github.shadowsocks.database.KeyValuePair().apply {
            this.key = key
            this.valueType = 1
            this.value = ByteBuffer.allocate(1).put(
                (if (value) {
                    1
                } else {
                    0
                }).toByte()
            ).array()
        })
        notifyListeners(key)
    }

    fun getBooleanOrNull(key: String): Boolean? {
        val value = dao.get(key)
        if (value != null) {
            if (value.valueType == 1) {
                // Any nonzero first byte reads as true, not only the 1 that putBoolean writes.
                return ByteBuffer.wrap(value.value).get() != 0.toByte()
            }
        }
        return null
    }

    fun getString(key: String): String? {
        return dao.get(key)?.let {
            if (it.valueType == 5) {
                String(it.value)
            } else {
                null
            }
        }
    }

    fun getInt(key: String): Int? {
        // Unlike getString, no type code is checked here; toInt keeps only the low 32 bits, so
        // 4294967297 becomes 1.
        return dao.get(key)?.long?.toInt()
    }

    fun getLong(key: String): Long? {
        return dao.get(key)?.long
    }
}
