// Stand-in (dead code only): a library internal under the name o1.f that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class f {
    public static java.util.concurrent.atomic.AtomicBoolean d;
    public static androidx.emoji2.text.c f;
    public f(Object... args) {}
}
