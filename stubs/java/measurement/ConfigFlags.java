// Stand-in (dead code only): a library internal under the name measurement.ConfigFlags that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ConfigFlags {
    public ConfigFlags(Object... args) {}
    public static measurement.ConfigFlag sgtmBatchUpload;
    public static Object sgtmUploadLatency;
    public static measurement.ConfigFlag triggerUriMaxAge;
    public static measurement.ConfigFlag uploadDelay;
}
