/*
 * Finds the current process name from the first line of /proc/<pid>/cmdline. The pid and the name
 * are cached in public static fields. While the stored name is null, each call repeats the lookup.
 */
package app.util3;

import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessUtils {

  public static String processName;

  public static int cachedPid;

  /** Returns the current process name, read once from /proc/[pid]/cmdline and cached. */
  public static String getProcessName() {
    if (processName == null) {
      int pid = cachedPid;
      // Zero means the pid is not cached yet, so myPid fills it once.
      if (pid == 0) {
        pid = android.os.Process.myPid();
        cachedPid = pid;
      }
      String cmdline = null;
      if (pid > 0) {
        BufferedReader reader = null;
        try {
          String procPath = "/proc/" + pid + "/cmdline";
          // Disk reads are allowed only while the reader opens, and finally restores the earlier
          // policy.
          StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
          try {
            reader = new BufferedReader(new FileReader(procPath));
          } finally {
            StrictMode.setThreadPolicy(threadPolicy);
          }
          String readLine = reader.readLine();
          Preconditions.checkNotNull(readLine);
          cmdline = readLine.trim();
        } catch (IOException ignored) {
        } finally {
          IoUtils.closeQuietly(reader);
        }
      }

      // Stays null after an IOException or a non-positive pid, so a later call retries the read.
      processName = cmdline;
    }

    return processName;
  }
}
