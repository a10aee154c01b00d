// Stand-in (dead code only): a library internal under the name holders.ArgumentHolder that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package holders;

public class ArgumentHolder {
    public ArgumentHolder(Object... args) {}
    public static Object first;
    public static Object second;
    public static Object third;
    public static Object fourth;
    public static Object fifth;
    public static Object sixth;
    public static Object seventh;
}
