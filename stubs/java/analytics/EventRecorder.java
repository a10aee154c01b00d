// Stand-in (dead code only): a library internal under the name analytics.EventRecorder that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class EventRecorder {
    public EventRecorder(Object... args) {}
    public static Object host;
    public static <T> T record(Object... args) { return null; }
}
