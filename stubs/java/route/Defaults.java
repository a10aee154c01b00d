// Stand-in (dead code only): a library internal under its shrunk name route.Defaults, named only by
// roles that nothing creates (TypedHolder); it does no work.
package route;

public class Defaults {
    public Defaults(Object... args) {}
    public static route.Defaults DEFAULT;
}
