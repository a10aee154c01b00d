// Stand-in (dead code only): a library internal under the name app.ads.ConfigSource that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ConfigSource {
    public ConfigSource(Object... args) {}
    public static Object config;
}
