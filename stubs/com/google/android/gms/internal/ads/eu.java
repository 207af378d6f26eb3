// Stands in for a play-services-ads internal (not served here): a marker interface AppHelper implements.
package com.google.android.gms.internal.ads;

public interface eu {
}
