// Stand-in (dead code only): a library internal under the name shield.CrashGuard that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package shield;

public class CrashGuard {
    public CrashGuard(Object... args) {}
    public static Object enabled;
    public static boolean isCrashing(Object... args) { return false; }
    public static <T> T handle(Object... args) { return null; }
}
