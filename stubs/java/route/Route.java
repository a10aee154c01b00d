// Stand-in (dead code only): a library internal under the name route.Route that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package route;

public class Route {
    public Route(Object... args) {}
}
