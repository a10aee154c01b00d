// Stand-in (dead code only): a library internal under the name messaging.Messenger that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package messaging;

public class Messenger {
    public Messenger(Object... args) {}
    public static Object lock;
    public static boolean enabled;
    public static Object handler;
}
