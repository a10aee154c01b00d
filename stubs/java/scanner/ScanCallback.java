// Stand-in (dead code only): the zxing-android-embedded BarcodeCallback, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package scanner;

public interface ScanCallback {
    void onResults(java.util.List list);
    void postOnMainThread(ScanResult result);
}
