// Stands in for a play-services-ads internal (not served here): ExoPlayer's ParsableByteArray as the ads copy uses it: uaj0 is the limit, u11au18 the read position.
package com.google.android.gms.internal.ads;

public final class aju {
    public final byte[] data;
    public int uaj0;
    public int u11au18;

    public aju(byte[] data) {
        this.data = data;
        this.uaj0 = data.length;
    }

    /** Sets the read position. */
    public void uaj1u0j(int position) {
        this.u11au18 = position;
    }

    /** Reads a big-endian int. */
    public int u1() {
        int value = (data[u11au18] & 255) << 24 | (data[u11au18 + 1] & 255) << 16
                | (data[u11au18 + 2] & 255) << 8 | (data[u11au18 + 3] & 255);
        u11au18 += 4;
        return value;
    }

    /** Reads one unsigned byte. */
    public int j0aa8188au() {
        return data[u11au18++] & 255;
    }

    /** Reads length bytes into buffer at offset. */
    public void jj10ju(byte[] buffer, int offset, int length) {
        System.arraycopy(data, u11au18, buffer, offset, length);
        u11au18 += length;
    }
}
