// Stands in for a play-services-ads internal (not served here): tink's EngineFactory engine-creation interface.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface j0ua18 {
    Object u11au18(String algorithm, Provider provider) throws GeneralSecurityException;
}
