// Stands in for a play-services-ads internal (not served here): a receiver of uua0aj items.
package com.google.android.gms.internal.ads;

public interface uj8111j {
    void jju810(uua0aj item);
}
