package app.jobs;

import android.app.job.JobInfo;

public final class JobBatteryHelper {

  /**
   * Sets whether the job requires that the battery is not low.
   *
   * @param builder The JobInfo.Builder instance.
   * @param value True if the job requires the battery is not low, false otherwise.
   */
  public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean value) {
    // This builder method requires API 26 or higher; the value is passed through unchanged.
    builder.setRequiresBatteryNotLow(value);
  }
}
