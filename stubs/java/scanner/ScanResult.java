// Stand-in (dead code only): a library internal under the name scanner.ScanResult that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package scanner;

public class ScanResult {
    public ScanResult(Object... args) {}
}
