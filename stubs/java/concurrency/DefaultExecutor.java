// Stand-in (dead code only): a library internal under the name concurrency.DefaultExecutor that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package concurrency;

public class DefaultExecutor {
    public DefaultExecutor(Object... args) {}
    public static Object INSTANCE;
}
