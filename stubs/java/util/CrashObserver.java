// Stand-in (dead code only): a library internal under its shrunk name util.CrashObserver, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package util;

public class CrashObserver {
    public CrashObserver(Object... args) {}
}
