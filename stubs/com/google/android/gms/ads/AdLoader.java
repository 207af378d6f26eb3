// Stand-in for Google Mobile Ads' AdLoader (native ads): a load makes a placeholder NativeAd after
// a short delay and hands it to the app on the main thread, the native listener first, then the
// AdListener's onAdLoaded. The ad's clicks and impression go to that AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdLoadedListener = builder.nativeAdLoadedListener;
        adListener = builder.adListener != null ? builder.adListener : new AdListener() { };
    }

    public void loadAd(AdRequest request) {
        // A load never fails here, so onAdFailedToLoad is not called, unlike the SDK's loads,
        // which can fail.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            NativeAd ad = new NativeAd(adListener, new ResponseInfo(ResponseInfo.STAND_IN_SOURCE));
            if (nativeAdLoadedListener != null) nativeAdLoadedListener.onNativeAdLoaded(ad);
            adListener.onAdLoaded();
        }, AdRequest.LOAD_DELAY_MS);
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        /** Every unit id gets the same placeholder, so neither argument is kept. */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /** The placeholder has no media or choices to lay out, so the options are not kept. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
