// Stand-in (dead code only): a library internal under the name M2.z_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class z_2 {
    public static M2.z_2 c;
    public static Object a;
    public z_2(Object... args) {}
    public static M2.z_2 a(Object... args) { return null; }
}
