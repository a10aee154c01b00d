// Stand-in (dead code only): a library internal under the name setup.Bootstrap that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package setup;

public class Bootstrap {
    public Bootstrap(Object... args) {}
    public static <T> T initialize(Object... args) { return null; }
}
