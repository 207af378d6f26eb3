package app.net

import app.traffic.TrafficRecord

/** Receives the queued records that recentMaps read, before they become upload maps. */
fun interface UploadCollector {
    /**
     * Single method, so a lambda can serve as the collector.
     */
    fun collect(records: List<TrafficRecord>)
}
