package lanberex

import app.binding.formatDuration
import com.alrivia.lemon.wine.home.HomeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Advances the connection uptime by one second per tick while the scope is active
suspend fun uptimeTicker(scope: CoroutineScope, homeModel: HomeModel) {
    // The delay is cancellable, so cancelling the scope stops the loop promptly.
    while (scope.isActive) {
        delay(1000L)
        // Adds exactly 1000 ms per tick; after 5 ticks, startTime has grown by 5000.
        homeModel.startTime = homeModel.startTime + 1000L
        homeModel.durationText.value = formatDuration(homeModel.startTime)
    }
}
