// Stands in for a play-services-ads internal (not served here): type only (an item queued by DispatchTask case 1).
package com.google.android.gms.internal.ads;

public final class ja18_2 {
}
