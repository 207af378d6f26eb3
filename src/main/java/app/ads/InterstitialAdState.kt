/*
 * Interstitial slot state adding the loaded ad, kept out of serialization.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdState(
) : AdState() {
    @Transient
    var interstitialAd: InterstitialAd? = null
}
