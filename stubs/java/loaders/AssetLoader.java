// Stand-in (dead code only): a library internal under its shrunk name loaders.AssetLoader, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class AssetLoader extends SourceLoader {
    public AssetLoader(Object... args) {}
}
