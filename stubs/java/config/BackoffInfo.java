// Stand-in (dead code only): a library internal under its shrunk name config.BackoffInfo, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package config;

public class BackoffInfo {
    public BackoffInfo(Object... args) {}
    public static java.util.Date backoffEndTime;
}
