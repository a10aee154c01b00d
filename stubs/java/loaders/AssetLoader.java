// Stand-in (dead code only): a library internal under the name loaders.AssetLoader that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package loaders;

public class AssetLoader extends SourceLoader {
    public AssetLoader(Object... args) {}
}
