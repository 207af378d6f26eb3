// Stands in for a play-services-ads internal (not served here): a constructor supplier interface.
package com.google.android.gms.internal.ads;

public interface jaj1 {
    java.lang.reflect.Constructor<?> jj10ju() throws ClassNotFoundException, NoSuchMethodException;
}
