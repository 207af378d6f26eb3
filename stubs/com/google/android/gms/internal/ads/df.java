// Stands in for a play-services-ads internal (not served here): a no-argument callback interface.
package com.google.android.gms.internal.ads;

public interface df {
    void jj10ju();
}
