// Stand-in (dead code only): Lottie's network-cache FileExtension as app.cache2.LottieCache
// (referenced by nothing) names it: the cache file's extension and its ".temp" form.
package app.cache2;

public enum CacheFormat {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }
}
