// Stand-in (dead code only): a library internal under its shrunk name manifest.ManifestReader, named only by
// roles that nothing creates (LottieCache); it does no work.
package manifest;

public class ManifestReader {
    public ManifestReader(Object... args) {}
    public static <T> T read(Object... args) { return null; }
}
