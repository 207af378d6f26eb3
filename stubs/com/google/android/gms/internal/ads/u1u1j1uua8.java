// Stands in for a guava internal bundled in play-services-ads (not served here): ImmutableCollection.Builder.
package com.google.android.gms.internal.ads;

public abstract class u1u1j1uua8 {
    /** Adds one element. */
    public abstract u1u1j1uua8 j0aa8188au(Object element);
}
