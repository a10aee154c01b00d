// Stand-in (dead code only): a library internal under the name StrictMode.ThreadPolicy that the code gives it, named only by
// roles that nothing creates (a_2); it does no work.
package StrictMode;

public class ThreadPolicy {
    public ThreadPolicy(Object... args) {}
}
