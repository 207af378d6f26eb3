package app.ads

import kotlinx.coroutines.delay

/** The slot config of [location]. */
fun adConfigFor(location: AdLocation): AdSlotConfig = AdConfigRegistry.getConfigMap()[location]!!

/**
 * Suspends until the slot's ad is loaded, its load failed, the slot is disabled or has no ids, or
 * about 8 seconds have passed; returns the milliseconds waited.
 */
suspend fun AdSlotConfig.awaitLoaded(): Long {
    var waited = 0L
    while (!state.loaded && state.status != 3 && !state.disabled && adIds.isNotEmpty() && waited < 8000L) {
        delay(100L)
        waited += 100L
    }
    return waited
}
