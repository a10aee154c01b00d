// Stand-in (dead code only): a library internal under the name analytics.DiagnosticLog that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class DiagnosticLog {
    public DiagnosticLog(Object... args) {}
    public static dead.Any error;
    public static dead.Any info;
}
