// Stand-in (dead code only): a library internal under its shrunk name AnrDetector.scheduler, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package AnrDetector;

public class scheduler {
    public scheduler(Object... args) {}
}
