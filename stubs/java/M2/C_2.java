// Stand-in (dead code only): a library internal under the name M2.C_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class C_2 {
    public static dead.Any a;
    public static dead.Any b;
    public C_2(Object... args) {}
}
