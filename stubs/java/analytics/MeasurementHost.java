// Stand-in (dead code only): a library internal under the name analytics.MeasurementHost that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class MeasurementHost {
    public MeasurementHost(Object... args) {}
    public static Object clock;
    public static analytics.DiagnosticLog logger;
    public static dead.Any lifecycle(Object... args) { return null; }
    public static boolean isEnabled(Object... args) { return false; }
    public static <T> T checkReady(Object... args) { return null; }
}
