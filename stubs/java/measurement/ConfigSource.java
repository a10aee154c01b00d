// Stand-in (dead code only): a library internal under its shrunk name measurement.ConfigSource, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ConfigSource {
    public ConfigSource(Object... args) {}
}
