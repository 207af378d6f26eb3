package app.jobs;

import android.app.job.JobInfo;

public final class JobForegroundHelper {

  /**
   * Applies setImportantWhileForeground to a JobInfo.Builder instance.
   *
   * @param jobInfoBuilder The JobInfo.Builder instance to apply setImportantWhileForeground to.
   */
  public static void setImportantWhileForeground(JobInfo.Builder jobInfoBuilder) {
    // This builder method requires API 28 or higher; the flag is always set to true here.
    jobInfoBuilder.setImportantWhileForeground(true);
  }
}
