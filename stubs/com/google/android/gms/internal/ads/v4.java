// Stands in for a play-services-ads internal (not served here): the SDK's executor type.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface v4 extends Executor {
}
