// Stand-in (dead code only): a library internal under the name ExecutorsRegistrar.c that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package ExecutorsRegistrar;

public class c {
    public c(Object... args) {}
}
