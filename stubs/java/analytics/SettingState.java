// Stand-in (dead code only): a library internal under the name analytics.SettingState that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class SettingState {
    public SettingState(Object... args) {}
    public static analytics.SettingState UNINITIALIZED;
}
