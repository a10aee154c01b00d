// Stand-in for the Facebook SDK's CrashShieldHandler (isObjectCrashing / handleThrowable), merged
// into PlanSyncTask's unused download mode. Nothing is ever disabled; a reported throwable is logged.
package guard;

public final class TaskGuard {
    private TaskGuard() {
    }

    public static boolean isDisabled(Object task) {
        return false;
    }

    public static void report(Object task, Throwable t) {
        t.printStackTrace();
    }
}
