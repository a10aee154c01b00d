// Stand-in (dead code only): a library internal under the name collect.MultiValueMap that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package collect;

public class MultiValueMap {
    public MultiValueMap(Object... args) {}
    public static <T> T get(Object... args) { return null; }
    public static <T> T put(Object... args) { return null; }
}
