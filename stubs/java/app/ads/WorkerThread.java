// Stand-in (dead code only): a library internal under the name app.ads.WorkerThread that the code gives it, named only by
// roles that nothing creates (InstallReferrerConnection); it does no work.
package app.ads;

public class WorkerThread {
    public WorkerThread(Object... args) {}
    public static <T> T post(Object... args) { return null; }
}
