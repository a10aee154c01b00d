// Stand-in (dead code only): a library internal under its shrunk name route.Route, named only by
// roles that nothing creates (TypedHolder); it does no work.
package route;

public class Route {
    public Route(Object... args) {}
}
