// Stands in for tink's AesGcmParameters.Builder as bundled (under this scrambled name) in
// play-services-ads, which is not served here.
package androidx.fragment.app;

import com.google.android.gms.internal.ads.p7;

import java.security.InvalidAlgorithmParameterException;

public final class aaaj1j_2 {
    public int keySize;
    public int jujjj88;
    public int a08u;
    public Object j18au100;

    public aaaj1j_2(int caseId) {
    }

    /** Sets the key size in bytes: 16, 24 or 32. */
    public void au11(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException("Invalid key size " + keySize + "; only 16, 24 and 32 bytes are supported");
        }
        this.keySize = keySize;
    }

    /**
     * Unset fields build as 0; tink's build throws.
     */
    public p7 u0juaa8a() {
        return new p7(keySize, jujjj88, a08u, j18au100);
    }
}
