package listener

import app.ads.NativeAdSlot
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps a loaded native ad in its slot until it is shown. */
class NativeAdLoadedListener(private val state: NativeAdSlot) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Replaces any earlier ad in the slot; the old one is not destroyed here.
        state.nativeAd = ad
    }
}
