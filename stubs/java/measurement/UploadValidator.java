// Stand-in (dead code only): a library internal under the name measurement.UploadValidator that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class UploadValidator {
    public UploadValidator(Object... args) {}
    public static <T> T initialize(Object... args) { return null; }
}
