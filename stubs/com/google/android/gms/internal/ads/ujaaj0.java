// Stands in for a play-services-ads internal (not served here): a merged lambda holder, selected by its case id.
package com.google.android.gms.internal.ads;

public final class ujaaj0 {
    public final int caseId;

    public ujaaj0(int caseId) {
        this.caseId = caseId;
    }
}
