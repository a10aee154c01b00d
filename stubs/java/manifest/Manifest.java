// Stand-in (dead code only): a library internal under the name manifest.Manifest that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package manifest;

public class Manifest {
    public Manifest(Object... args) {}
}
