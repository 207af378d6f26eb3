// Stands in for a play-services-ads internal (not served here): tink's proto-to-parameters converter type (the holder r7/r8 expose).
package com.google.android.gms.internal.ads;

public final class z9 {
}
