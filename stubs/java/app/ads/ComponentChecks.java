// Stand-in (dead code only): a library internal under the name app.ads.ComponentChecks that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ComponentChecks {
    public ComponentChecks(Object... args) {}
    public static <T> T checkInitialized(Object... args) { return null; }
}
