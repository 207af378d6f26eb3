// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): the XChaCha20Poly1305Key proto (same layout as ed: version and key value).
package com.google.android.gms.internal.ads;

public final class re extends ed {
    private re(Object value) throws lh {
        super(value);
    }

    public static re u81(Object value, Object registry) throws lh {
        return new re(value);
    }
}
