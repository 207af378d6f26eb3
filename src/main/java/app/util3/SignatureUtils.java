/*
 * Hashes a package's signing certificate with SHA1. The certificate comes from the PackageManager
 * wrapper, and an unknown package throws NameNotFoundException. Null is returned when the package
 * lacks exactly one signature or no digest instance is obtained.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.android.gms.common.wrappers.Wrappers;

public final class SignatureUtils {
  /**
   * Get an SHA1 of the signature used to sign the given package.
   */
  @Deprecated
  public static byte[] getSignatureSha1(Context context, String packageName)
      throws PackageManager.NameNotFoundException {
    PackageInfo info =
        Wrappers.packageManager(context)
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    // A missing array or several signers both give null rather than a hash.
    if (info.signatures == null || info.signatures.length != 1) {
      return null;
    }
    MessageDigest digest = null;
    // Two attempts at most; a NoSuchAlgorithmException moves on to the next.
    for (int i = 0; i < 2; i++) {
      try {
        digest = MessageDigest.getInstance("SHA1");
        if (digest != null) {
          break;
        }
      } catch (NoSuchAlgorithmException ignored) {
        // Ignore the error.
      }
    }
    if (digest == null) {
      return null;
    }
    return digest.digest(info.signatures[0].toByteArray());
  }
}
