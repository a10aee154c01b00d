// Stand-in (dead code only): a library internal under the name errors.ErrorReport that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package errors;

public class ErrorReport {
    public ErrorReport(Object... args) {}
    public static Object filename;
    public static Object timestamp;
    public static String errorMessage;
}
