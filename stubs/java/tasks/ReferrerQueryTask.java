// Stand-in (dead code only): a library internal under its shrunk name tasks.ReferrerQueryTask, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package tasks;

public class ReferrerQueryTask {
    public ReferrerQueryTask(Object... args) {}
}
