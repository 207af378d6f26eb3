// Stands in for a play-services-ads internal (not served here): an owner of a blocking work queue.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class a0a_2 {
    public final BlockingQueue jujjj88 = new LinkedBlockingQueue();
}
