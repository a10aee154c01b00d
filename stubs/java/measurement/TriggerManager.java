// Stand-in (dead code only): a library internal under the name measurement.TriggerManager that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class TriggerManager {
    public TriggerManager(Object... args) {}
    public static Object host;
    public static measurement.ScheduledJob pendingJob;
    public static <T> T checkOnWorkerThread(Object... args) { return null; }
    public static <T> T checkInitialized(Object... args) { return null; }
}
