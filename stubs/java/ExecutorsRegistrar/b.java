// Stand-in (dead code only): a library internal under the name ExecutorsRegistrar.b that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package ExecutorsRegistrar;

public class b {
    public b(Object... args) {}
}
