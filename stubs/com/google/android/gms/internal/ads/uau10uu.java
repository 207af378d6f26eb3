// Stands in for a play-services-ads internal (not served here): a merged lambda holder, selected by its case id.
package com.google.android.gms.internal.ads;

public final class uau10uu {
    public final int caseId;

    public uau10uu(int caseId) {
        this.caseId = caseId;
    }
}
