// Stand-in (dead code only): Glide AssetUriLoader.AssetFetcherFactory, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package loader;

public interface Provider {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(android.content.res.AssetManager manager, String path);
}
