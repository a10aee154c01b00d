// Stand-in (dead code only): a library internal under the name measurement.MeasurementConfig that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class MeasurementConfig {
    public MeasurementConfig(Object... args) {}
    public static Object sgtmPackage;
    public static Object configSource;
    public static <T> T isEnabled(Object... args) { return null; }
    public static <T> T getLong(Object... args) { return null; }
    public static boolean isEngagementDisabled(Object... args) { return false; }
}
