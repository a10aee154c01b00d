// Stand-in (dead code only): a library internal under its shrunk name analytics.SettingState, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class SettingState {
    public SettingState(Object... args) {}
    public static analytics.SettingState UNINITIALIZED;
}
