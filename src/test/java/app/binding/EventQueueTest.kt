package app.binding

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.traffic.TrafficRecord
import com.alrivia.lemon.wine.AppTestRunner
import com.alrivia.lemon.wine.helper.SodaDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EventQueueTest {
    @Test
    fun queueStoresReadsRecentRowsAndRemovesThem() = runBlocking {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), SodaDatabase::class.java, "soda_room_data.db").build()
        val dao = db.sessionLazy.value
        val ids = dao.insertAndGetIds(
            TrafficRecord().apply { createTime = 1_000; content = "{\"e\":\"old\"}" },
            TrafficRecord().apply { createTime = 5_000; content = "{\"e\":\"new\"}" },
        )
        assertEquals(2, ids.size)
        val recent = dao.deleteOlderThan(3_000)
        assertEquals(listOf("{\"e\":\"new\"}"), recent.map { it.content })
        dao.insertTraffic(*recent.toTypedArray())
        assertEquals(listOf(1_000L), dao.deleteOlderThan(0).map { it.createTime })
    }
}
