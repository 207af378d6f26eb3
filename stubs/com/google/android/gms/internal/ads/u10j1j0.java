// Stands in for a play-services-ads internal (not served here): the result of a GASS (ads signals) request: payload and status.
package com.google.android.gms.internal.ads;

public final class u10j1j0 {
    public final byte[] payload;
    public final int a08u;
    public final int kind;

    public u10j1j0(byte[] payload, int status, int kind) {
        this.payload = payload;
        this.a08u = status;
        this.kind = kind;
    }
}
