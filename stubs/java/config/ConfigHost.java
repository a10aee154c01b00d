// Stand-in (dead code only): GMS measurement's log-config owner, named only by TypedHolder.logByType, a role nothing
// creates; it hands out the logger set.
package config;

public interface ConfigHost {
    dead.LogConfig getConfig();
}
