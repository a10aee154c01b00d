// Stand-in (dead code only): a library internal under the name measurement.MeasurementEngine that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class MeasurementEngine {
    public MeasurementEngine(Object... args) {}
    public static Object helper;
    public static measurement.MeasurementDatabase database;
    public static measurement.ConfigSource configSource;
    public static measurement.UploadPreferences preferences;
    public static Object validator;
    public static Object component;
    public static Object worker;
    public static Object callback;
    public static Integer initializedCount;
    public static Integer expectedCount;
    public static java.util.concurrent.atomic.AtomicBoolean initialized;
    public static dead.Any getScheduler(Object... args) { return null; }
    public static <T> T getConfig(Object... args) { return null; }
    public static measurement.MeasurementLog getLogger(Object... args) { return null; }
    public static <T> T checkComponent(Object... args) { return null; }
    public static <T> T getClock(Object... args) { return null; }
    public static <T> T runPendingWork(Object... args) { return null; }
}
