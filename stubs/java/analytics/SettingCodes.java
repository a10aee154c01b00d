// Stand-in (dead code only): a library internal under the name analytics.SettingCodes that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class SettingCodes {
    public SettingCodes(Object... args) {}
    public static <T> T fromChar(Object... args) { return null; }
}
