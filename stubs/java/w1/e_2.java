// Stand-in (dead code only): a library internal under its shrunk name w1.e_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package w1;

public class e_2 {
    public static Object MOBILE_INSTALL_EVENT;
    public e_2(Object... args) {}
}
