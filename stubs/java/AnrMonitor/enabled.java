// Stand-in (dead code only): a library internal under the name AnrMonitor.enabled that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package AnrMonitor;

public class enabled {
    public enabled(Object... args) {}
}
