// Stand-in (dead code only): a library internal under the name p1.k_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class k_2 {
    public static java.util.concurrent.ScheduledThreadPoolExecutor c_2;
    public k_2(Object... args) {}
}
