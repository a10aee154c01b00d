// Stand-in (dead code only): a library internal under the name config.ConfigStreamClient that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package config;

public class ConfigStreamClient {
    public ConfigStreamClient(Object... args) {}
    public static dead.Any metadata;
    public static Object clock;
    public static Object installations;
    public static java.util.concurrent.ScheduledExecutorService executor;
    public static <T> T isEnabled(Object... args) { return null; }
    public static <T> T scheduleRetry(Object... args) { return null; }
}
