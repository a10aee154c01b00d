// Stand-in (dead code only): a library internal under the name d2.X_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class X_2 extends RuntimeException {
    public X_2(Object... args) {}
}
