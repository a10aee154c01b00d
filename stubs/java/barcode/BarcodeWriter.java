// Stand-in (dead code only): ZXing Writer, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package barcode;

public interface BarcodeWriter {
    grid.BitGrid encodeBarcode(String contents, CodeFormat format, int width, int height, java.util.EnumMap hints);
}
