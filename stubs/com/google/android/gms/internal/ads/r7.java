// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): AesGcmProtoSerialization's parser holder and its output-prefix to variant mapping.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class r7 {
    public static final z9 jj10ju = new z9();

    private r7() {
    }

    /** OutputPrefixType number (TINK 1, LEGACY 2, RAW 3, CRUNCHY 4) to the AES-GCM variant name. */
    public static Object jj10ju(Object outputPrefixType) throws GeneralSecurityException {
        switch (((Number) outputPrefixType).intValue()) {
            case 1:
                return "TINK";
            case 2:
            case 4:
                return "CRUNCHY";
            case 3:
                return "NO_PREFIX";
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
