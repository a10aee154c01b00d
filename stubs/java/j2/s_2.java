// Stand-in (dead code only): a library internal under the name j2.s_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package j2;

public class s_2 {
    public static Object p;
    public s_2(Object... args) {}
    public static long j(Object... args) { return 0L; }
    public static boolean h(Object... args) { return false; }
}
