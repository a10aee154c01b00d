// Stand-in (dead code only): a library internal under its shrunk name M2.C_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class C_2 {
    public static dead.Any a;
    public static dead.Any b;
    public C_2(Object... args) {}
}
