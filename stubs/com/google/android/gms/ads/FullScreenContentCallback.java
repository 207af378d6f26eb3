// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a shown interstitial, each
// a no-op until overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** Code of the error reported when one ad object is shown a second time. */
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
