// Stand-in (dead code only): Glide's cache Key interface as app.cache.CacheKey (referenced by nothing) names it.
package app.cache;

public interface Key {
}
