// Stand-in (dead code only): a library internal under the name util.CrashObserver that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package util;

public class CrashObserver {
    public CrashObserver(Object... args) {}
}
