// Stand-in (dead code only): a library internal under its shrunk name scanner.ScanResult, named only by
// roles that nothing creates (LottieCache); it does no work.
package scanner;

public class ScanResult {
    public ScanResult(Object... args) {}
}
