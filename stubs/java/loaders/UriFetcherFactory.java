// Stand-in (dead code only): Glide UriLoader.LocalUriFetcherFactory, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package loaders;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createUriFetcher(android.net.Uri uri);
}
