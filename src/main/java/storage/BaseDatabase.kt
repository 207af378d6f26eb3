package storage

import androidx.room.RoomDatabase

/**
 * RoomDatabase with the one table-clearing step that the generated SodaDatabase_Impl leaves out.
 */
abstract class BaseDatabase : RoomDatabase() {
    override fun clearAllTables() {
        // In one transaction: the delete either completes or leaves the table unchanged.
        runInTransaction(Runnable { openHelper.writableDatabase.execSQL("DELETE FROM `soda_room_cache`") })
    }
}
