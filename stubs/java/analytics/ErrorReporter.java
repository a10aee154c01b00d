// Stand-in (dead code only): a library internal under the name analytics.ErrorReporter that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package analytics;

public class ErrorReporter {
    public ErrorReporter(Object... args) {}
    public static <T> T report(Object... args) { return null; }
}
