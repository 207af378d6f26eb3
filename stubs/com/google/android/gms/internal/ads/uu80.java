// Stands in for a play-services-ads internal (not served here): a remote flag with its default value.
package com.google.android.gms.internal.ads;

public final class uu80 {
    private final Object defaultValue;

    public uu80(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object j0j801() {
        return defaultValue;
    }
}
