// Stand-in (dead code only): a library internal under the name measurement.EngagementTracker that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class EngagementTracker {
    public EngagementTracker(Object... args) {}
    public static Object pendingTask;
    public static <T> T recordEngagement(Object... args) { return null; }
}
