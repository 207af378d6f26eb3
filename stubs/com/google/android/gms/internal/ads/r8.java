// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): XChaCha20Poly1305ProtoSerialization's parser holder and its output-prefix to variant mapping.
package com.google.android.gms.internal.ads;

public final class r8 {
    public static final z9 jj10ju = new z9();

    private r8() {
    }

    /** OutputPrefixType number (TINK 1, LEGACY 2, RAW 3, CRUNCHY 4) to the XChaCha20-Poly1305 variant name. */
    public static Object jj10ju(Object outputPrefixType) {
        switch (((Number) outputPrefixType).intValue()) {
            case 1:
                return "TINK";
            case 2:
            case 4:
                return "CRUNCHY";
            case 3:
                return "NO_PREFIX";
            default:
                // Unknown values throw IllegalArgumentException here, while Tink throws
                // GeneralSecurityException.
                throw new IllegalArgumentException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
