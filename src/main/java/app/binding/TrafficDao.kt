package app.binding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.traffic.TrafficRecord

/**
 * Access to the traffic_records table.
 */
@Dao
interface TrafficDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTraffic(vararg records: TrafficRecord)

    /**
     * Conflicting rows are skipped; Room returns -1 as the id for each skipped record.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAndGetIds(vararg records: TrafficRecord): List<Long>

    @Query("DELETE FROM traffic_records WHERE upload_time < :time")
    suspend fun deleteOlderThan(time: Long)
}
