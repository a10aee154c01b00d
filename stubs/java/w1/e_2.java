// Stand-in (dead code only): a library internal under the name w1.e_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package w1;

public class e_2 {
    public static Object MOBILE_INSTALL_EVENT;
    public e_2(Object... args) {}
}
