// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): MonitoringKeysetInfo: annotations, entries and primary key id.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class fc {
    public final Object annotations;
    public final List<ec> entries;
    public final Integer primaryKeyId;

    public fc(Object annotations, List<ec> entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }
}
