// Stands in for a play-services-ads internal (not served here): the measurement event interceptor type (DispatchTask case 14).
package com.google.android.gms.internal.ads;

public interface a001aua01 {
}
