package app.keyvalue

import androidx.preference.PreferenceDataStore as KeyValueBase
import java.nio.ByteBuffer
import java.util.HashSet

class KeyValueStore(val dao: com.github.shadowsocks.database.jj10ju_2.jj10ju_3) : KeyValueBase() {
    val listeners = HashSet<KeyValueListener>()
    override fun putString(key: String, value: String?) {
        if (value == null) {
            dao.jj10ju(key)
            notifyListeners(key)
        } else {
            dao.u11au18(com.github.shadowsocks.database.jj10ju_2().apply {
                this.jj10ju = key
                // Tag 5 marks strings; getString decodes only records carrying this tag.
                this.u11au18 = 5
                this.uaj0 = value.toByteArray()
            })
            notifyListeners(key)
        }
    }

    override fun putLong(key: String, value: Long) {
        dao.u11au18(com.github.shadowsocks.database.jj10ju_2().apply {
            this.jj10ju = key
            this.u11au18 = 4
            // Eight bytes, big-endian by ByteBuffer default, so 1L is stored as 00 00 00 00 00 00
            // 00 01.
            this.uaj0 = ByteBuffer.allocate(Long.SIZE_BYTES).putLong(value).array()
        })
        notifyListeners(key)
    }

    fun notifyListeners(key: String) {
        // Listeners run synchronously in HashSet order, which is unspecified. Adding or removing a
        // listener from inside a callback changes the set while it is being iterated.
        listeners.forEach {
            it.onValueChanged(this, key)
        }
    }

    fun getBoolean(key: String): Boolean {
        // A missing key and a record with a non-boolean tag both give false.
        return getBooleanOrNull(key) ?: false
    }

    override fun putBoolean(key: String, value: Boolean) {
        dao.u11au18(com.github.shadowsocks.database.jj10ju_2().apply {
            this.jj10ju = key
            this.u11au18 = 1
            this.uaj0 = ByteBuffer.allocate(1).put(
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
        val value = dao.uaj0(key)
        if (value != null) {
            if (value.u11au18 == 1) {
                // Any nonzero byte reads as true, not just the 1 that putBoolean writes.
                return ByteBuffer.wrap(value.uaj0).get() != 0.toByte()
            }
        }
        return null
    }

    fun getString(key: String): String? {
        return dao.uaj0(key)?.let {
            if (it.u11au18 == 5) {
                String(it.uaj0)
            } else {
                null
            }
        }
    }

    fun getInt(key: String): Int? {
        // Long.toInt keeps only the low 32 bits, so 4294967297L becomes 1.
        return dao.uaj0(key)?.jj10ju()?.toInt()
    }

    fun getLong(key: String): Long? {
        return dao.uaj0(key)?.jj10ju()
    }
}
