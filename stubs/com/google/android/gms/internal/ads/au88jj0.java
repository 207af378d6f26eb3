// Stands in for a play-services-ads internal (not served here): a merged lambda holder, selected by its case id.
package com.google.android.gms.internal.ads;

public final class au88jj0 {
    public final int caseId;

    public au88jj0(int caseId) {
        this.caseId = caseId;
    }
}
