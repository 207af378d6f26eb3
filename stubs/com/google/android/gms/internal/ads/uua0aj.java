// Stands in for a play-services-ads internal (not served here): type only (the argument of DispatchTask case 4).
package com.google.android.gms.internal.ads;

public final class uua0aj {
}
