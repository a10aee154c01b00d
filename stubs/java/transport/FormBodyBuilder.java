// Stand-in (dead code only): a library internal under the name transport.FormBodyBuilder that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package transport;

public class FormBodyBuilder {
    public FormBodyBuilder(Object... args) {}
    public static Object priority;
    public static Object extras;
    public static <T> T setBackendName(Object... args) { return null; }
    public static <T> T build(Object... args) { return null; }
}
