// Stand-in (dead code only): a library internal under the name o1.G_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class G_2 {
    public G_2(Object... args) {}
}
