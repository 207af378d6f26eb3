// Stands in for a play-services-ads internal (not served here): the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ja08juuu {
    private static final String TAG = "Ads";

    private ja08juuu() {
    }

    public static void j0j801(String message) {
        Log.d(TAG, message);
    }

    public static void jau0a(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void aa010(String message) {
        Log.i(TAG, message);
    }
}
