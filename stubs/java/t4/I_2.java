// Stand-in (dead code only): a library internal under the name t4.I_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package t4;

public class I_2 {
    public I_2(Object... args) {}
    public static <T> T c(Object... args) { return null; }
    public static <T> T d(Object... args) { return null; }
}
