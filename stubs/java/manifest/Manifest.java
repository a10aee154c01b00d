// Stand-in (dead code only): a library internal under its shrunk name manifest.Manifest, named only by
// roles that nothing creates (LottieCache); it does no work.
package manifest;

public class Manifest {
    public Manifest(Object... args) {}
}
