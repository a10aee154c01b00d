// Stand-in (dead code only): a library internal under the name measurement.LifecycleTracker that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class LifecycleTracker {
    public LifecycleTracker(Object... args) {}
    public static Object inBackground;
    public static Object host;
    public static measurement.EngagementTracker engagementTracker;
    public static <T> T checkOnWorkerThread(Object... args) { return null; }
    public static measurement.MeasurementLog getLogger(Object... args) { return null; }
    public static dead.Any getPreferences(Object... args) { return null; }
    public static <T> T getTriggerManager(Object... args) { return null; }
    public static <T> T getUtils(Object... args) { return null; }
}
