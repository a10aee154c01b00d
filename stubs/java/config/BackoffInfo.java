// Stand-in (dead code only): a library internal under the name config.BackoffInfo that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package config;

public class BackoffInfo {
    public BackoffInfo(Object... args) {}
    public static java.util.Date backoffEndTime;
}
