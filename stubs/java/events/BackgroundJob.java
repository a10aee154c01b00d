// Stand-in (dead code only): a library internal under the name events.BackgroundJob that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package events;

public class BackgroundJob {
    public BackgroundJob(Object... args) {}
    public static <T> T execute(Object... args) { return null; }
}
