// Stand-in (dead code only): a library internal under the name measurement.MeasurementHost that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class MeasurementHost {
    public MeasurementHost(Object... args) {}
    public static android.content.Context context;
    public static measurement.MeasurementConfig config;
    public static Object clock;
    public static measurement.MeasurementUtils utils;
    public static measurement.TriggerManager triggerManager;
    public static measurement.MeasurementLog logger;
    public static <T> T getServiceClient(Object... args) { return null; }
    public static dead.Any getUploadScheduler(Object... args) { return null; }
    public static <T> T ensureUtilsReady(Object... args) { return null; }
    public static <T> T ensureComponentReady(Object... args) { return null; }
    public static <T> T ensureLoggerReady(Object... args) { return null; }
}
