// Stand-in (dead code only): a library internal under the name manifest.ManifestReader that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package manifest;

public class ManifestReader {
    public ManifestReader(Object... args) {}
    public static <T> T read(Object... args) { return null; }
}
