// Stands in for a play-services-ads internal (not served here): the holder of the flag read by DispatchTask case 5.
package com.google.android.gms.internal.ads;

public final class a0aj0uj {
    public static final uu80 u10 = new uu80(Boolean.FALSE);

    private a0aj0uj() {
    }
}
