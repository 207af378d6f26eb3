// Stands in for a play-services-ads internal (not served here): the string hash used for content fingerprints.
package com.google.android.gms.internal.ads;

public final class ju8u01j0 {
    private ju8u01j0() {
    }

    public static int jj10ju(String text) {
        return text.hashCode();
    }
}
