// Stands in for tink's AesGcmKey as bundled in play-services-ads (not served here).
package app.util;

public final class ParsedAesKey {
    public final Object parameters;
    public final Object keyBytes;
    public final Integer idRequirement;

    /**
     * No checks here; tink's builder rejects key bytes whose size differs from the parameters'.
     */
    public ParsedAesKey(Object parameters, Object keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
