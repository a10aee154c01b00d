// Stand-in (dead code only): a library internal under the name androidx.fragment.app.F_2 that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package androidx.fragment.app;

public class F_2 {
    public F_2(Object... args) {}
    public static <T> T t(Object... args) { return null; }
}
