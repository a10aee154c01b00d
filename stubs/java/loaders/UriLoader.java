// Stand-in (dead code only): a library internal under its shrunk name loaders.UriLoader, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class UriLoader extends SourceLoader {
    public UriLoader(Object... args) {}
}
