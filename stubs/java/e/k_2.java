// Stand-in (dead code only): a library internal under the name e.k_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package e;

public class k_2 implements Runnable { public void run() {}
    public k_2(Object... args) {}
}
