package app.ads

/**
 * Per-slot settings; clickLimit and showLimit are filled from the location's limits.
 */
class AdSlotConfig(
    val adIds: ArrayList<String> = ArrayList(),
    val clickLimit: Int = 2,
    val showLimit: Int = 10,
    var state: AdState = AdState()
)
