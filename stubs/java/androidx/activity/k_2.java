// Stand-in (dead code only): a library internal under the name androidx.activity.k_2 that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package androidx.activity;

public class k_2 {
    public k_2(Object... args) {}
    public static <T> T g(Object... args) { return null; }
}
