// Stands in for a play-services-ads internal (not served here): the ad debug-logging state and its lock.
package com.google.android.gms.internal.ads;

public final class u0uj1u {
    public static final Object u11au18 = new Object();
    public static boolean uaj0;

    private u0uj1u() {
    }
}
