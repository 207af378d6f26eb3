// Stands in for a play-services-ads internal (not served here): the SDK's future helper: reports a failed future under a tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class u11au18_2 {
    private u11au18_2() {
    }

    public static void u0juaa8a(Object future, String tag) {
        if (!(future instanceof Future) || !((Future) future).isDone()) {
            return;
        }
        try {
            ((Future) future).get();
        } catch (ExecutionException e) {
            Log.w("Ads", tag + " failed", e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            Log.w("Ads", tag + " failed", e);
        }
    }
}
