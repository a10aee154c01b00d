// Stand-in (dead code only): ZXing Writer, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the method that class overrides (the five-argument encode).
package barcode;

public interface BarcodeWriter {
    com.google.zxing.common.BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height, java.util.EnumMap hints);
}
