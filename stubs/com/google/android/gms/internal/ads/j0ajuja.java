// Stands in for a play-services-ads internal (not served here): the GASS client parameters, with the last result kind seen.
package com.google.android.gms.internal.ads;

public final class j0ajuja {
    public static int uaj1u0j;
}
