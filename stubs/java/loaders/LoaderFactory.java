// Stand-in (dead code only): Glide ModelLoaderFactory, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package loaders;

public interface LoaderFactory {
    SourceLoader createFactory(LoaderRegistry registry);
}
