// Stand-in for the shadowsocks core's profile database (com.github.shadowsocks.database.PrivateDatabase
// and its Profile DAO): an in-memory table for the process, with only the queries this app and
// the VPN service stand-in make.
package com.github.shadowsocks.database

object PrivateDatabase {
    val profileDao = ProfileDao()

    class ProfileDao {
        private val rows = LinkedHashMap<Long, Profile>()
        private var lastId = 0L

        /** Stores a copy of [profile] under a new id (an id of 0 asks for one) and returns the id. */
        @Synchronized
        fun create(profile: Profile): Long {
            val id = if (profile.id == 0L) lastId + 1 else profile.id
            lastId = maxOf(lastId, id)
            rows[id] = profile.copy(id = id)
            return id
        }

        @Synchronized
        fun getById(id: Long): Profile? = rows[id]?.copy()

        /** All profiles, by userOrder. */
        @Synchronized
        fun list(): List<Profile>? = rows.values.sortedBy { it.userOrder }.map { it.copy() }

        /** The order after the highest one stored; null while the table is empty. */
        @Synchronized
        fun nextOrder(): Long? = rows.values.maxOfOrNull { it.userOrder }?.plus(1)

        @Synchronized
        fun deleteAll(): Int {
            val count = rows.size
            rows.clear()
            return count
        }
    }
}
