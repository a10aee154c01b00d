// Stand-in (dead code only): a library internal under the name scanner.ScanManager that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package scanner;

public class ScanManager {
    public ScanManager(Object... args) {}
    public static dead.Any scanView;
    public static beep.BeepController beeper;
    public static android.os.Handler handler;
}
