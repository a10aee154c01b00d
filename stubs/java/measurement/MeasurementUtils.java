// Stand-in (dead code only): a library internal under the name measurement.MeasurementUtils that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class MeasurementUtils {
    public MeasurementUtils(Object... args) {}
    public static <T> T checkOnWorkerThread(Object... args) { return null; }
    public static long getTriggerEligibility(Object... args) { return 0L; }
    public static <T> T matchesSgtmPackage(Object... args) { return null; }
    public static int getClientVersion(Object... args) { return 0; }
}
