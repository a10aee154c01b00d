// Stand-in (dead code only): a library internal under the name measurement.ConfigFlag that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ConfigFlag {
    public ConfigFlag(Object... args) {}
    public static <T> T get(Object... args) { return null; }
    public static dead.Any uploadDelay;
}
