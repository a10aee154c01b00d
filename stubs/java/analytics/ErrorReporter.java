// Stand-in (dead code only): a library internal under its shrunk name analytics.ErrorReporter, named only by
// roles that nothing creates (TypedHolder); it does no work.
package analytics;

public class ErrorReporter {
    public ErrorReporter(Object... args) {}
    public static <T> T report(Object... args) { return null; }
}
