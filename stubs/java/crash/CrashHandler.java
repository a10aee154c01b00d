// Stand-in (dead code only): a library internal under the name crash.CrashHandler that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package crash;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public void uncaughtException(Thread t, Throwable e) {}
    public CrashHandler(Object... args) {}
    public static Object LOCK;
    public static Object instance;
}
