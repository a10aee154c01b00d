// Stand-in (dead code only): a library internal under its shrunk name ExecutorsRegistrar.b, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package ExecutorsRegistrar;

public class b {
    public b(Object... args) {}
}
