// Stand-in (dead code only): a library internal under the name AnrDetector.scheduler that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package AnrDetector;

public class scheduler {
    public scheduler(Object... args) {}
}
