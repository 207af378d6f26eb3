package app.util3;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/** Methods to handle and report app crashes. */
public final class CrashUtils {

  /** Checks the context; a failure is logged, not thrown. The error itself is not used. */
  public static void reportCrash(Context context, Throwable error) {
    // A null context makes the check throw, and the catch turns that into a log entry, so callers
    // never see an exception.
    try {
      Preconditions.checkNotNull(context);
    } catch (Exception e) {
      Log.e("CrashUtils", "Error adding exception to DropBox!", e);
    }
  }
}
