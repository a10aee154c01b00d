// Stand-in (dead code only): a library internal under the name app.support.DialogFactory that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package app.support;

public class DialogFactory {
    public DialogFactory(Object... args) {}
    public static <T> T buildUri(Object... args) { return null; }
}
