// Stand-in (dead code only): a library internal under the name tasks.ReferrerQueryTask that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package tasks;

public class ReferrerQueryTask {
    public ReferrerQueryTask(Object... args) {}
}
