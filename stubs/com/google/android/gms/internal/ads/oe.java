// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): the OutputPrefixType name of a key, for monitoring.
package com.google.android.gms.internal.ads;

public final class oe {
    private oe() {
    }

    public static String j0j801(Object outputPrefixType) {
        switch (((Number) outputPrefixType).intValue()) {
            case 1:
                return "TINK";
            case 2:
                return "LEGACY";
            case 3:
                return "RAW";
            case 4:
                return "CRUNCHY";
            default:
                return "UNKNOWN_PREFIX";
        }
    }
}
