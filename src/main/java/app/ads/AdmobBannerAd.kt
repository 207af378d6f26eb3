/*
 * Holds a loaded AdMob banner view alongside the slot's saved state.
 */
package app.ads

import com.google.android.gms.ads.AdView

class AdmobBannerAd(
    @Transient var bannerView: AdView? = null,
) : AdState()
