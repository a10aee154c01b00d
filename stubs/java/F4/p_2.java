// Stand-in (dead code only): a library internal under the name F4.p_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package F4;

public class p_2 {
    public static java.util.List b;
    public static java.util.List a;
    public p_2(Object... args) {}
}
