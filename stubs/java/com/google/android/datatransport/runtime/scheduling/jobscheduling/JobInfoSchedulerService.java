// Stand-in (dead code only): a library internal under the name com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService {
    public static int b;
    public JobInfoSchedulerService(Object... args) {}
    public static <T> T jobFinished(Object... args) { return null; }
}
