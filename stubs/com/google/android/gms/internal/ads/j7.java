// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): AesGcmKey.Builder: parameters, key bytes and id requirement.
package com.google.android.gms.internal.ads;

import app.util.ParsedAesKey;

import java.security.GeneralSecurityException;

public final class j7 {
    public p7 jj10ju;
    public Object u11au18;
    public Integer uaj0;

    public ParsedAesKey jj10ju() throws GeneralSecurityException {
        if (jj10ju == null || u11au18 == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        return new ParsedAesKey(jj10ju, u11au18, uaj0);
    }
}
