// Stand-in (dead code only): a library internal under the name galois.GaloisField that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package galois;

public class GaloisField {
    public GaloisField(Object... args) {}
    public static Object DEFAULT_FIELD;
}
