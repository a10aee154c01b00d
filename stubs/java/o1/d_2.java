// Stand-in (dead code only): a library internal under the name o1.d_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class d_2 {
    public static o1.b_2 b;
    public static X4.n_2 a;
    public static java.util.concurrent.atomic.AtomicBoolean c;
    public static java.util.Set d;
    public static java.util.Set e;
    public static java.util.Set f;
    public static o1.f g;
    public d_2(Object... args) {}
}
