// Stands in for a play-services-ads internal (not served here): the holder of the flag that enables QrCodeWriter's set provider.
package com.google.android.gms.internal.ads;

public final class uu0a8 {
    public static final uu80 jj10ju = new uu80(Boolean.FALSE);

    private uu0a8() {
    }
}
