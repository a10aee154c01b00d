// Stand-in (dead code only): a library internal under the name anr.AnrDetector that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package anr;

public class AnrDetector {
    public AnrDetector(Object... args) {}
    public static int uid;
    public static Runnable checkTask;
    public static java.util.concurrent.ScheduledExecutorService scheduler;
}
