// Stands in for a guava internal bundled in play-services-ads (not served here): ImmutableCollection.ArrayBasedBuilder: a08u elements in jujjj88;
// j18au100 marks the array as shared with a built collection, so it is copied before the next write.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Collection;

public abstract class z0 extends u1u1j1uua8 {
    public int a08u;
    public Object[] jujjj88;
    public boolean j18au100;

    public z0(int initialCapacity) {
        this.jujjj88 = new Object[initialCapacity];
    }

    private void ensureRoomFor(int needed) {
        if (jujjj88.length < needed) {
            jujjj88 = Arrays.copyOf(jujjj88, Math.max(needed, jujjj88.length + (jujjj88.length >> 1) + 1));
            j18au100 = false;
        } else if (j18au100) {
            jujjj88 = jujjj88.clone();
            j18au100 = false;
        }
    }

    /** Appends one element. */
    public final z0 j8(Object element) {
        element.getClass();
        ensureRoomFor(a08u + 1);
        jujjj88[a08u++] = element;
        return this;
    }

    /** Appends every element of the collection. */
    public final z0 u88u0j0a0(Collection elements) {
        ensureRoomFor(a08u + elements.size());
        for (Object element : elements) {
            j8(element);
        }
        return this;
    }
}
