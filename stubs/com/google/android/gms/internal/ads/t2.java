// Stands in for a guava internal bundled in play-services-ads (not served here): SingletonImmutableSet.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Iterator;

public final class t2 extends m1 {
    private final Object element;

    public t2(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
