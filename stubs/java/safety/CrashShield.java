// Stand-in (dead code only): a library internal under the name safety.CrashShield that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package safety;

public class CrashShield {
    public CrashShield(Object... args) {}
    public static boolean isCrashing(Object... args) { return false; }
    public static <T> T handleThrowable(Object... args) { return null; }
}
