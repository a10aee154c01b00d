// Stand-in (dead code only): a library internal under the name wakelock.WakeLockWrapper that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package wakelock;

public class WakeLockWrapper {
    public WakeLockWrapper(Object... args) {}
    public static Object lock;
    public static Object tag;
    public static Object refCount;
    public static <T> T isHeld(Object... args) { return null; }
    public static <T> T release(Object... args) { return null; }
    public static <T> T releaseAll(Object... args) { return null; }
}
