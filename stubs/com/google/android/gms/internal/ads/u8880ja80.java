// Stands in for a play-services-ads internal (not served here): the GASS (ads signals) service client: its result queue, start time and event log.
// No GASS service exists on this host, so the request fails at once with a result of status 1.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class u8880ja80 {
    public final BlockingQueue j0j801 = new LinkedBlockingQueue();
    public final long u1 = System.currentTimeMillis();
    public final Context context;
    public final int mode;

    public u8880ja80(Context context, int mode, String key, String value, j0ajuja params) {
        this.context = context;
        this.mode = mode;
        j0j801.add(new u10j1j0(null, 1, 1));
    }

    /** Logs an event code with the time since start and an optional exception. */
    public void u11au18(int code, long startTime, Exception e) {
        Log.d("GassClient", "event " + code + " after " + (System.currentTimeMillis() - startTime) + " ms", e);
    }
}
