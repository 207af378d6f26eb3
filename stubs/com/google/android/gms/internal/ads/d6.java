// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): KeysetInfo: annotations, key infos (lists of b6) and the primary key.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d6 {
    public Object j0j801;
    public final Map jj10ju = new LinkedHashMap();
    public b6 uaj0;
}
