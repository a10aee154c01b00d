// Stand-in (dead code only): a library internal under the name util.ReportLoader that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package util;

public class ReportLoader {
    public ReportLoader(Object... args) {}
    public static <T> T load(Object... args) { return null; }
}
