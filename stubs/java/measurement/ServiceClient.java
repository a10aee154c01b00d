// Stand-in (dead code only): a library internal under the name measurement.ServiceClient that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ServiceClient {
    public ServiceClient(Object... args) {}
    public static Object service;
    public static <T> T checkOnWorkerThread(Object... args) { return null; }
    public static measurement.MeasurementLog getLogger(Object... args) { return null; }
    public static <T> T reconnect(Object... args) { return null; }
    public static <T> T checkInitialized(Object... args) { return null; }
    public static boolean usesRemoteService(Object... args) { return false; }
    public static measurement.MeasurementUtils getUtils(Object... args) { return null; }
    public static <T> T buildRequest(Object... args) { return null; }
    public static <T> T runOnService(Object... args) { return null; }
    public static Object host;
}
