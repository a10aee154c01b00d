// Stand-in (dead code only): a library internal under the name measurement.ScheduledJob that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ScheduledJob {
    public ScheduledJob(Object... args) {}
    public static <T> T cancel(Object... args) { return null; }
}
