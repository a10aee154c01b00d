// Stand-in (dead code only): a library internal under its shrunk name reports.ReportCallback, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package reports;

public class ReportCallback {
    public ReportCallback(Object... args) {}
}
