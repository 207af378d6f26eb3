// Stands in for a play-services-ads internal (not served here): an object with one action, run by CommonUtils.jau0a.
package com.google.android.gms.internal.ads;

public interface jjj18j {
    void uaj0();
}
