package app.util3;

import android.os.Build;

public final class BuildVersion {
  /** Returns true if the build version is at least O (API 26). */
  public static boolean isAtLeastO() {
    // On devices below API 26 this returns false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  /** Returns true if the build version is at least R (API 30). */
  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }
}
