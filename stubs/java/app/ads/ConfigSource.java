// Stand-in (dead code only): a library internal under its shrunk name app.ads.ConfigSource, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ConfigSource {
    public ConfigSource(Object... args) {}
    public static Object config;
}
