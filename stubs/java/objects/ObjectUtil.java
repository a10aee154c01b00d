// Stand-in (dead code only): a library internal under the name objects.ObjectUtil that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package objects;

public class ObjectUtil {
    public ObjectUtil(Object... args) {}
    public static boolean areEqual(Object... args) { return false; }
}
