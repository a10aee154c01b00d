// Stand-in (dead code only): a library internal under the name measurement.BackgroundTask that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class BackgroundTask {
    public BackgroundTask(Object... args) {}
    public static common.ValueHolder trackerHolder;
    public static long elapsedTime;
    public static Long timestampMillis;
}
