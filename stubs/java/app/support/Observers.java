// Stand-in (dead code only): a library internal under the name app.support.Observers that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package app.support;

public class Observers {
    public Observers(Object... args) {}
    public static java.util.List observers;
    public static <T> T start(Object... args) { return null; }
}
