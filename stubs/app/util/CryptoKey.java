// Stands in for tink's XChaCha20Poly1305Key as bundled in play-services-ads (not served here).
package app.util;

public final class CryptoKey {
    public final Object variant;
    public final Object keyBytes;
    public final Integer idRequirement;

    /**
     * No checks here; tink's create rejects key bytes that are not 32 long.
     */
    public CryptoKey(Object variant, Object keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
