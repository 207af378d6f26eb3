// Stands in for a play-services-ads internal (not served here): a merged lambda holder, selected by its case id.
package com.google.android.gms.internal.ads;

public final class a11j10u {
    public final int caseId;

    public a11j10u(int caseId) {
        this.caseId = caseId;
    }
}
