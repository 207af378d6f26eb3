package app.event

import app.ads.AdLocation

/**
 * Posted when the ad of [location] has loaded, so a visible screen can show it.
 */
class AdLocationEvent(val location: AdLocation) : BaseEvent()
