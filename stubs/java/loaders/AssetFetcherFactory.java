// Stand-in (dead code only): Glide AssetUriLoader.AssetFetcherFactory, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package loaders;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createAssetFetcher(android.content.res.AssetManager assetManager, String path);
}
