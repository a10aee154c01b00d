// Stand-in (dead code only): a library internal under the name components.LazyValue that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package components;

public class LazyValue {
    public LazyValue(Object... args) {}
    public static <T> T get(Object... args) { return null; }
}
