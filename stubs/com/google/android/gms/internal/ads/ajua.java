// Stands in for a play-services-ads internal (not served here): tink's KeyParser: parses a proto key serialization into a key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface ajua {
    Object uju0111u(ra serialization) throws GeneralSecurityException;
}
