package app.ads

import u0a8a.jau0a_2

class InterstitialAdState(
) : AdState() {
    /**
     * Transient keeps the loaded ad out of serialized state.
     */
    @Transient
    var interstitialAd: jau0a_2? = null
}
