/*
 * Slot state that adds the loaded native ad as a transient field.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdSlot : AdState() {
    @Transient var nativeAd: NativeAd? = null
}
