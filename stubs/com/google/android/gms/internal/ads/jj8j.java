// Stands in for a play-services-ads internal (not served here): the holder of the flag that enables the ad debug-logging update.
package com.google.android.gms.internal.ads;

public final class jj8j {
    public static final uu80 jj10ju = new uu80(Boolean.FALSE);

    private jj8j() {
    }
}
