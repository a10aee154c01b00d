// Stand-in (dead code only): a library internal under the name anr.AnrMonitor that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package anr;

public class AnrMonitor {
    public AnrMonitor(Object... args) {}
    public static java.util.concurrent.atomic.AtomicBoolean enabled;
    public static <T> T start(Object... args) { return null; }
}
