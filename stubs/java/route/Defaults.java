// Stand-in (dead code only): a library internal under the name route.Defaults that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package route;

public class Defaults {
    public Defaults(Object... args) {}
    public static route.Defaults DEFAULT;
}
