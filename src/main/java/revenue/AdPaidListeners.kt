package revenue

import app.ads.AdLocation
import app.ads.AdManager
import app.ads.NativeAdSlot
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd

// Each paid event goes to AdManager.trackAdRevenue with the ad source that filled the ad.
private fun adSourceOf(info: ResponseInfo?): String = info?.loadedAdapterResponseInfo?.adSourceName ?: ""

/**
 * The response info is read when the event fires; missing info gives an empty source.
 */
class AdPaidListener(private val location: AdLocation, private val adView: AdView) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) =
        AdManager.trackAdRevenue(location, value, adSourceOf(adView.responseInfo))
}

/**
 * Reads the slot's current ad, which may have been replaced since this listener was set.
 */
class NativeAdPaidListener(private val location: AdLocation, private val state: NativeAdSlot) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) =
        AdManager.trackAdRevenue(location, value, adSourceOf(state.nativeAd?.responseInfo))
}

class InterstitialAdPaidListener(private val location: AdLocation, private val ad: InterstitialAd) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) =
        AdManager.trackAdRevenue(location, value, adSourceOf(ad.responseInfo))
}
