// Stand-in (dead code only): a library internal under the name analytics.LogEventTask that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class LogEventTask {
    public LogEventTask(Object... args) {}
}
