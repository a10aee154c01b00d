// Stand-in (dead code only): a library internal under the name p1.j_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class j_2 {
    public static Object EXPLICIT_ONLY;
    public j_2(Object... args) {}
}
