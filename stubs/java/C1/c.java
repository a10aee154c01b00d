// Stand-in (dead code only): a library internal under its shrunk name C1.c, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package C1;

public class c {
    public c(Object... args) {}
}
