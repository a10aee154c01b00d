// Stand-in (dead code only): a library internal under the name G4.h_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package G4;

public class h_2 {
    public h_2(Object... args) {}
    public static <T> T i(Object... args) { return null; }
    public static <T> T j(Object... args) { return null; }
}
