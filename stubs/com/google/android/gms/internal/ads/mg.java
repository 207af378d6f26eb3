// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): the empty protobuf extension registry.
package com.google.android.gms.internal.ads;

public final class mg {
    public static final mg uaj0 = new mg();

    private mg() {
    }
}
