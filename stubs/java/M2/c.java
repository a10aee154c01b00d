// Stand-in (dead code only): a library internal under its shrunk name M2.c, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class c {
    public static dead.Any j;
    public c(Object... args) {}
}
