/*
 * Clock reading wall time from System and boot-relative time from SystemClock.
 */
package app.util3;

import android.os.SystemClock;

public final class SystemClockImpl implements Clock {
  public static final SystemClockImpl instance = new SystemClockImpl();

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }
}
