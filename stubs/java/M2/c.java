// Stand-in (dead code only): a library internal under the name M2.c that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class c {
    public static dead.Any j;
    public c(Object... args) {}
}
