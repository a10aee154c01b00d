// Stand-in (dead code only): a library internal under the name viewcompat.ViewCompatRegistry that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class ViewCompatRegistry {
    public ViewCompatRegistry(Object... args) {}
    public static java.util.WeakHashMap viewMap;
}
