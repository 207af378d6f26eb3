// Stands in for a play-services-ads internal (not served here): a listener of named events with parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface ua8uja {
    void aaaj1j(String event, Map params);
}
