package app.binding

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.traffic.TrafficRecord

/**
 * Access to the soda_room_cache table (RoomCacheDao):
 * deleteRecords deletes the given rows, getRecordsSince reads the rows created at or after [time].
 */
@Dao
interface TrafficDao {
    @Delete
    suspend fun deleteRecords(vararg records: TrafficRecord)

    /**
     * Returns the new row ids; a conflicting row aborts the insert.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAndGetIds(vararg records: TrafficRecord): List<Long>

    @Query("SELECT * FROM soda_room_cache WHERE createTime >= :time")
    suspend fun getRecordsSince(time: Long): List<TrafficRecord>
}
