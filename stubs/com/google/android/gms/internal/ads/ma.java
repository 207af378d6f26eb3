// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): ProtoKeySerialization: type URL, serialized key, output prefix type, id requirement.
package com.google.android.gms.internal.ads;

public final class ma extends ra {
    public final String jj10ju;
    public final byte[] uaj0;
    public final Object uaj1u0j;
    public final Integer aa010;

    public ma(String typeUrl, byte[] value, Object outputPrefixType, Integer idRequirement) {
        this.jj10ju = typeUrl;
        this.uaj0 = value;
        this.uaj1u0j = outputPrefixType;
        this.aa010 = idRequirement;
    }
}
