// Stand-in (dead code only): a library internal under its shrunk name ExecutorsRegistrar.a, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package ExecutorsRegistrar;

public class a {
    public a(Object... args) {}
}
