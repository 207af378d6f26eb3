// Stands in for a play-services-ads internal (not served here): a receiver of named values.
package com.google.android.gms.internal.ads;

public interface auu01j {
    void jj10ju(String name, Object value);
}
