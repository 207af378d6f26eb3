package app.jobs;

import android.app.job.JobInfo;

public final class JobExpediter {

  /**
   * Applies setExpedited to the JobInfo.Builder.
   *
   * @param jobInfoBuilder The JobInfo.Builder to apply setExpedited to.
   */
  public static void setExpedited(JobInfo.Builder jobInfoBuilder) {
    // Expedited jobs require API 31 or higher, and callers must check the version themselves.
    jobInfoBuilder.setExpedited(true);
  }
}
