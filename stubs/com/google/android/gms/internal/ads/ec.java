// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): MonitoringKeysetInfo.Entry.
package com.google.android.gms.internal.ads;

public final class ec {
    public final o5 status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public ec(o5 status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }
}
