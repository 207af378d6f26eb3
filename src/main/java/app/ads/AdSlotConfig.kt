package app.ads

/**
 * Per-slot settings; retryLimit and timeout are filled from the location's primaryValue and
 * secondaryValue.
 */
class AdSlotConfig(
    val adIds: ArrayList<String> = ArrayList(),
    val retryLimit: Int = 2,
    val timeout: Int = 10,
    var state: AdState = AdState()
)
