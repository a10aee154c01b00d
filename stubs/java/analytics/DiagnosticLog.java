// Stand-in (dead code only): a library internal under its shrunk name analytics.DiagnosticLog, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class DiagnosticLog {
    public DiagnosticLog(Object... args) {}
    public static dead.Any error;
    public static dead.Any info;
}
