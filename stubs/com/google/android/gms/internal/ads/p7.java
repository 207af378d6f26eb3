// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): AesGcmParameters.
package com.google.android.gms.internal.ads;

public final class p7 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Object variant;

    public p7(int keySize, int ivSize, int tagSize, Object variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
