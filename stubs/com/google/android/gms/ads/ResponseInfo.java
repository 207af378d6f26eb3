// Stand-in for Google Mobile Ads' ResponseInfo: which ad source filled a loaded ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    /** The ad source name the stand-in reports for every ad it fills. */
    public static final String STAND_IN_SOURCE = "Stand-in";

    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(String adSourceName) {
        loadedAdapterResponseInfo = new AdapterResponseInfo(adSourceName);
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
