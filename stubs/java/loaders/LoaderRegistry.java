// Stand-in (dead code only): a library internal under its shrunk name loaders.LoaderRegistry, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class LoaderRegistry {
    public LoaderRegistry(Object... args) {}
}
