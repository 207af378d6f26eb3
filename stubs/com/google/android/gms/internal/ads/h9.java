// Stands in for a play-services-ads internal (not served here): a one-argument callback interface.
package com.google.android.gms.internal.ads;

public interface h9 {
    void jau0a(Object value);
}
