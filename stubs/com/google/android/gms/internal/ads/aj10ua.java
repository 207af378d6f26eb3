// Stands in for a play-services-ads internal (not served here): a holder of the SDK's current log level.
package com.google.android.gms.internal.ads;

public final class aj10ua {
    public static int u10j8u0a;

    private aj10ua() {
    }
}
