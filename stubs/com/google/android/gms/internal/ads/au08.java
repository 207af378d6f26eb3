// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): MonitoringKeysetInfo.Builder: jju810 holds the entries until build, jujjj88 the annotations,
// a08u the primary key id.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class au08 {
    public Object jju810 = new ArrayList();
    public Object jujjj88;
    public Integer a08u;

    public fc jj10ju() throws GeneralSecurityException {
        List<ec> entries = (List<ec>) jju810;
        if (entries == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        if (a08u != null) {
            boolean found = false;
            for (ec entry : entries) {
                found |= entry.keyId == a08u;
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        fc info = new fc(jujjj88, Collections.unmodifiableList(entries), a08u);
        jju810 = null;
        return info;
    }
}
