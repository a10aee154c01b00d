// Stand-in (dead code only): a library internal under the name analytics.EventSink that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class EventSink {
    public EventSink(Object... args) {}
    public static analytics.MeasurementHost measurement;
    public static dead.Any worker(Object... args) { return null; }
}
