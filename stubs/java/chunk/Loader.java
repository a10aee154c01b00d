// Stand-in (dead code only): a library internal under its shrunk name chunk.Loader, named only by
// roles that nothing creates (TypedHolder); it does no work.
package chunk;

public class Loader {
    public Loader(Object... args) {}
    public static boolean released;
    public static Object listener;
}
