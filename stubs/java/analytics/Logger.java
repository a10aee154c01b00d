// Stand-in (dead code only): a library internal under the name analytics.Logger that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package analytics;

public class Logger {
    public Logger(Object... args) {}
    public static <T> T logWithArg(Object... args) { return null; }
    public static <T> T logWithArgs(Object... args) { return null; }
    public static <T> T logMessage(Object... args) { return null; }
}
