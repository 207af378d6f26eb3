// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): XChaCha20Poly1305Key.create.
package com.google.android.gms.internal.ads;

import app.util.CryptoKey;

public final class o8 {
    private o8() {
    }

    /**
     * Nothing is checked here, unlike Tink, which rejects keys that are not 32 bytes long.
     */
    public static CryptoKey u8081j81(Object variant, Object secret, Integer idRequirement) {
        return new CryptoKey(variant, secret, idRequirement);
    }
}
