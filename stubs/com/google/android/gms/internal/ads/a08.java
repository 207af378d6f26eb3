// Stands in for a play-services-ads internal (not served here): an ad-event listener (a kind of ua8uja).
package com.google.android.gms.internal.ads;

public interface a08 extends ua8uja {
}
