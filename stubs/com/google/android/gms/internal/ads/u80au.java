// Stands in for a play-services-ads internal (not served here): type only (AdSettings' snapshot).
package com.google.android.gms.internal.ads;

public final class u80au {
}
