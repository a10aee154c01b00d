// Stand-in (dead code only): a library internal under the name app.dispatch.ComponentPair that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package app.dispatch;

public class ComponentPair {
    public ComponentPair(Object... args) {}
    public static Object component;
    public static Object owner;
}
