// Stand-in (dead code only): a library internal under its shrunk name app.support.DialogFactory, named only by
// roles that nothing creates (TypedHolder); it does no work.
package app.support;

public class DialogFactory {
    public DialogFactory(Object... args) {}
    public static <T> T buildUri(Object... args) { return null; }
}
