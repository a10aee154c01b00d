// Stand-in (dead code only): a library internal under its shrunk name AnrMonitor.enabled, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package AnrMonitor;

public class enabled {
    public enabled(Object... args) {}
}
