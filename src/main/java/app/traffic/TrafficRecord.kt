package app.traffic

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One queued event row of `soda_room_cache` (the table SodaDatabase_Impl creates).
 */
@Entity(tableName = "soda_room_cache")
class TrafficRecord {
    /**
     * An id of 0 makes Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Int = 0

    @JvmField
    var createTime: Long = 0

    /** The event as JSON. */
    @JvmField
    var content: String = ""

    @JvmField
    var updateTime: String = ""
}
