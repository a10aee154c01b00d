// Stand-in (dead code only): a library internal under the name reports.InstrumentReport that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package reports;

public class InstrumentReport {
    public InstrumentReport(Object... args) {}
    public static <T> T isValid(Object... args) { return null; }
}
