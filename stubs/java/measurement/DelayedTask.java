// Stand-in (dead code only): a library internal under the name measurement.DelayedTask that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class DelayedTask {
    public DelayedTask(Object... args) {}
    public static <T> T cancel(Object... args) { return null; }
}
