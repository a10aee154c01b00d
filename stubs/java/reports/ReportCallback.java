// Stand-in (dead code only): a library internal under the name reports.ReportCallback that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package reports;

public class ReportCallback {
    public ReportCallback(Object... args) {}
}
