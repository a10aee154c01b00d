// Stand-in (dead code only): a library internal under the name measurement.UploadWorker that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class UploadWorker {
    public UploadWorker(Object... args) {}
    public static <T> T initialize(Object... args) { return null; }
}
