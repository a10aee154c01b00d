// Stand-in (dead code only): a library internal under its shrunk name loaders.LoaderCache, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class LoaderCache {
    public LoaderCache(Object... args) {}
}
