// Stand-in (dead code only): a library internal under the name Observers.observers that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package Observers;

public class observers {
    public observers(Object... args) {}
    public static <T> T add(Object... args) { return null; }
}
