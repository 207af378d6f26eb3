// Stands in for a play-services-ads internal (not served here): a merged lambda holder, selected by its case id.
package com.google.android.gms.internal.ads;

public final class a8ajj00 {
    public final int caseId;

    public a8ajj00(int caseId) {
        this.caseId = caseId;
    }
}
