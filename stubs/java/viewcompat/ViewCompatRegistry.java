// Stand-in (dead code only): a library internal under its shrunk name viewcompat.ViewCompatRegistry, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class ViewCompatRegistry {
    public ViewCompatRegistry(Object... args) {}
    public static java.util.WeakHashMap viewMap;
}
