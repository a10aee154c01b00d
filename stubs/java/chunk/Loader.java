// Stand-in (dead code only): a library internal under the name chunk.Loader that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package chunk;

public class Loader {
    public Loader(Object... args) {}
    public static boolean released;
    public static Object listener;
}
