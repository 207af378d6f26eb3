// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): KeyStatus: ENABLED (u11au18), DISABLED (uaj0), DESTROYED (j0j801).
package com.google.android.gms.internal.ads;

public final class o5 {
    public static final o5 j0j801 = new o5("DESTROYED");
    public static final o5 uaj0 = new o5("DISABLED");
    public static final o5 u11au18 = new o5("ENABLED");

    private final String name;

    private o5(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
