package app.binding

import app.traffic.TrafficRecord
import com.alrivia.lemon.wine.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EventQueueTest {
    /** The offline event queue: rows go in, only those at or after a time come back, the sent ones go. */
    @Test
    fun queueStoresReadsRecentRowsAndRemovesThem() = runBlocking {
        val dao = DatabaseHolder.databaseLazy.value.trafficDaoLazy.value
        // Rows the app queues itself carry earlier times, so they never show up in reads from this
        // time on.
        val day = 4_000_000_000_000L // far ahead of any row the app queues itself
        val ids = dao.insertAndGetIds(
            TrafficRecord().apply { createTime = day; content = "{\"e\":\"old\"}" },
            TrafficRecord().apply { createTime = day + 5_000; content = "{\"e\":\"new\"}" },
        )
        assertEquals(2, ids.size)
        // The cutoff falls between the rows (day and day + 5000), so only the newer one comes
        // back.
        val recent = dao.getRecordsSince(day + 3_000)
        assertEquals(listOf("{\"e\":\"new\"}"), recent.map { it.content })
        dao.deleteRecords(*recent.toTypedArray())
        // The bound is inclusive: the older row, at exactly day, is still returned.
        assertEquals(listOf(day), dao.getRecordsSince(day).map { it.createTime })
    }
}
