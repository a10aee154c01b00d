// Stand-in (dead code only): a library internal under the name files.ReportFiles that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package files;

public class ReportFiles {
    public ReportFiles(Object... args) {}
    public static <T> T getReportDir(Object... args) { return null; }
    public static <T> T readJson(Object... args) { return null; }
    public static <T> T sendReports(Object... args) { return null; }
}
