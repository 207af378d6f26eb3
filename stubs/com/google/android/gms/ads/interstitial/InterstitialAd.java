// Stand-in for Google Mobile Ads' InterstitialAd: a load hands a placeholder ad to the app after a
// short delay; show() puts a plain full-screen dialog over the activity (tap the text: click;
// Close or back: dismissal) and reports shown, impression and a paid event. Like the real SDK, one
// ad object shows once: a second show() fails with ERROR_CODE_AD_REUSED. Callbacks run on the main
// thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class InterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(ResponseInfo.STAND_IN_SOURCE);
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Context and request are ignored and every load succeeds; the SDK can call
        // onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callback.onAdLoaded(new InterstitialAd(adUnitId)), AdRequest.LOAD_DELAY_MS);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(
                        FullScreenContentCallback.ERROR_CODE_AD_REUSED,
                        "The ad has already been shown.", "com.google.android.gms.ads"));
            });
            return;
        }
        shown = true;

        // A Dialog leaves the host activity resumed; the SDK shows interstitials in an activity of
        // its own, pausing the host.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Test ad");
        label.setTextColor(Color.WHITE);
        label.setOnClickListener(v -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdClicked();
        });
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(label);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();

        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdValue.placeholder());
        });
    }
}
