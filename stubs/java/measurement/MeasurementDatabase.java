// Stand-in (dead code only): a library internal under the name measurement.MeasurementDatabase that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class MeasurementDatabase {
    public MeasurementDatabase(Object... args) {}
    public static Object host;
    public static <T> T initialize(Object... args) { return null; }
    public static <T> T runMaintenance(Object... args) { return null; }
    public static <T> T checkOnWorkerThread(Object... args) { return null; }
    public static <T> T checkInitialized(Object... args) { return null; }
    public static <T> T supportsTriggerUris(Object... args) { return null; }
    public static <T> T getDatabase(Object... args) { return null; }
    public static measurement.MeasurementLog getLogger(Object... args) { return null; }
}
