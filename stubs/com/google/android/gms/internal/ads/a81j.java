// Stands in for a play-services-ads internal (not served here): a merged lambda holder, selected by its case id.
package com.google.android.gms.internal.ads;

public final class a81j {
    public final int caseId;

    public a81j(int caseId) {
        this.caseId = caseId;
    }
}
