// Stand-in (dead code only): GMS measurement's config source, named only by TypedHolder.logByType (a role nothing creates).
package analytics;

public class ConfigSource implements config.ConfigHost {
    public final dead.LogConfig config = new dead.LogConfig();
    public ConfigSource(Object... args) {}
    public dead.LogConfig getConfig() { return config; }
}
