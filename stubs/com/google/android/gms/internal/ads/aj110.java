// Stands in for a play-services-ads internal (not served here): a content-fingerprint entry: frequency, hash and shingle.
package com.google.android.gms.internal.ads;

public final class aj110 {
    public final int uaj0;
    public final long jj10ju;
    public final String shingle;

    public aj110(int frequency, long hash, String shingle) {
        this.uaj0 = frequency;
        this.jj10ju = hash;
        this.shingle = shingle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof aj110)) {
            return false;
        }
        aj110 that = (aj110) other;
        return uaj0 == that.uaj0 && jj10ju == that.jj10ju;
    }

    @Override
    public int hashCode() {
        return (int) jj10ju;
    }
}
