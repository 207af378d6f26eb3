// Stands in for a play-services-ads internal (not served here): a merged lambda holder; case 7 (AppSetClient) passes the app set ID on as a task.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class uuuaj_2 implements SuccessContinuation {
    public final int caseId;
    public final Object owner;

    public uuuaj_2(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(result);
    }
}
