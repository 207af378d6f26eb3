// Stands in for a play-services-ads internal (not served here): tink's proto key serialization type (ma is the concrete one).
package com.google.android.gms.internal.ads;

public abstract class ra {
}
