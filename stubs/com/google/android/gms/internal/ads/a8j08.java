// Stands in for a play-services-ads internal (not served here): an object with one action, run by AppHelper.jau0a.
package com.google.android.gms.internal.ads;

public interface a8j08 {
    void ujuaj00uua();
}
