// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): KeysetInfo.KeyInfo: status value, type URL, output prefix type, key id.
package com.google.android.gms.internal.ads;

public final class b6 {
    public int jau0a;
    public String aa010;
    public Object j0j801;
    public int uaj1u0j;
}
