package app.net

import app.binding.DatabaseHolder
import app.binding.logMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.model.TrafficRecord

internal suspend fun CoroutineScope.sodaUploadRoomData() {
    try {
        val trafficInfos = kotlin.collections.ArrayList<TrafficRecord>()
        val maps = recentMaps {
            trafficInfos.addAll(it)
        }
        // With no recent maps nothing is uploaded and no traffic rows are inserted.
        if (maps.isEmpty()) return
        EventUploader.api.forgetList(maps)
        val trafficDao =
            DatabaseHolder.databaseLazy.value.sessionLazy.value
        // Records are stored only after forgetList returns without throwing, so a failed upload
        // leaves the database untouched.
        trafficDao.insertTraffic(*trafficInfos.toTypedArray())
        logMessage("room--tba-->uploadSuccess")
    } catch (e: Exception) {
        logMessage("room---tba-->uploadFailed")
        cancel()
    } finally {
        // The scope is cancelled on every path, so this runs once per scope.
        cancel()
    }
}
