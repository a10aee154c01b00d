// Stand-in (dead code only): a library internal under its shrunk name app.ads.ComponentChecks, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ComponentChecks {
    public ComponentChecks(Object... args) {}
    public static <T> T checkInitialized(Object... args) { return null; }
}
