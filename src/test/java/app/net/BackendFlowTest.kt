package app.net

import android.os.Looper
import android.provider.Settings
import app.binding.DatabaseHolder
import app.binding.formatDate
import app.binding.parseDate
import app.binding.PoolLoader
import app.binding.application
import app.binding.loadProfiles
import app.binding.useType
import app.traffic.TrafficRecord
import backend.LocalBackend
import com.alrivia.lemon.wine.AppTestRunner
import com.alrivia.lemon.wine.PlayStoreHost
import com.alrivia.lemon.wine.helper.FirebaseHelper
import com.ixmevia.lib.helper.JniHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BackendFlowTest {
    private val backend = LocalBackend()

    @After
    fun stopBackend() {
        backend.stop()
        // Cleared so the next test's click check does not inherit this answer.
        System.clearProperty("soda.clk")
    }

    @Test
    fun poolLoaderFetchesBothPoolsIntoTheNodeList() {
        backend.start(AppTestRunner.backendPort)
        // Both loads run at the same time; the wait below ends only when both job fields are null
        // again.
        PoolLoader.loadPools("better")
        PoolLoader.loadPools(null)
        waitFor { PoolLoader.firstJob == null && PoolLoader.secondJob == null }
        assertEquals(listOf("Local First A", "Local First B"), loadProfiles(false).map { it.name })
        assertEquals(listOf("Local Second A"), loadProfiles(true).map { it.name })
        assertEquals("127.0.0.3", loadProfiles(true)[0].host)
    }

    @Test
    fun eventSentOfflineIsQueuedAndUploadedLater() {
        // The backend is not started yet, so this upload cannot go through and the event stays in
        // the queue.
        EventUploader.uploadTbaEvent("offline_event", mapOf("sodagys" to 5))
        waitFor { queued().any { it.contains("offline_event") } }
        // A queued row with no text goes up as an empty event beside the others.
        runBlocking { DatabaseHolder.databaseLazy.value.trafficDaoLazy.value.insertAndGetIds(TrafficRecord().apply { createTime = parseDate(formatDate(System.currentTimeMillis())) }) }
        // The backend starts only after both rows are queued, so one upload run has to send the
        // named event and the empty one.
        backend.start(AppTestRunner.backendPort)
        uploadPendingEvents()
        waitFor { backend.received().any { it["highball"] == "offline_event" } }
        // Both rows must leave the queue once sent, not just the named event.
        waitFor { queued().none { it.isEmpty() || it.contains("offline_event") } }
    }

    @Test
    fun banefulClickCheckClearsUseType() = assertEquals("", installFlow("baneful"))

    @Test
    fun otherClickCheckKeepsUseType() = assertEquals("normal", installFlow("mossy"))

    /** The install event with a referrer that the remote config's attribution list matches. */
    private fun installFlow(answer: String): String {
        // Set before the backend starts: this is the answer the click check gets.
        System.setProperty("soda.clk", answer)
        backend.start(AppTestRunner.backendPort)
        application.useType = "normal"
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The referrer below must match this entry's utm_source for the install to count as
        // attributed.
        FirebaseHelper.awayInfo = FirebaseHelper.AwayInfo().apply {
            add(FirebaseHelper.AwayInfoItem(name = "local", soddk = listOf("utm_source=local")))
        }
        PlayStoreHost("utm_source=local&utm_medium=test")
        EventUploader.uploadEvent(JniHelper.instance.getInstall(), null, null, null)
        // Either verdict event ends the wait; the outcome is read from useType afterwards.
        val verdicts = setOf(JniHelper.instance.oa_kka_refer_lia(), JniHelper.instance.oa_kka_refer_an())
        waitFor { backend.received().any { it["highball"] in verdicts } }
        return application.useType
    }

    private fun queued() = runBlocking {
        DatabaseHolder.databaseLazy.value.trafficDaoLazy.value.getRecordsSince(0).map { it.content }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 20 s, idling the main looper every 20 ms so callbacks posted by background work
        // can run.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
