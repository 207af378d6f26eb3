// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served): the stand-in ads
// take no targeting, so a request is only a token passed to load calls.
package com.google.android.gms.ads;

public final class AdRequest {
    /** How long a stand-in load takes before the app's callback runs on the main thread. */
    public static final long LOAD_DELAY_MS = 500L;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
