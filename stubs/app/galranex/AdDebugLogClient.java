// Stands in for the ads SDK's debug-logging updater client: requestUpdate turns ad debug logging on
// (the state CommonUtils reads) and returns the finished request as a Future.
package app.galranex;

import android.content.Context;

import com.google.android.gms.internal.ads.u0uj1u;

import java.util.concurrent.FutureTask;

public final class AdDebugLogClient {
    public final Context context;

    public AdDebugLogClient(Context context) {
        this.context = context;
    }

    public Object requestUpdate() {
        FutureTask<Boolean> request = new FutureTask<>(() -> {
            synchronized (u0uj1u.u11au18) {
                u0uj1u.uaj0 = true;
            }
            return Boolean.TRUE;
        });
        request.run();
        return request;
    }
}
