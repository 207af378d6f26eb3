// Stands in for a play-services-ads internal (not served here): the set element QrCodeWriter.newSetIfEnabled provides.
package com.google.android.gms.internal.ads;

public final class jjju18 {
    public final j1au8j fragment;
    public final ajjuau1 manager;

    public jjju18(j1au8j fragment, ajjuau1 manager) {
        this.fragment = fragment;
        this.manager = manager;
    }
}
