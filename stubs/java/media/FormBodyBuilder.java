// Stand-in (dead code only): a library internal under its shrunk name media.FormBodyBuilder, named only by
// roles that nothing creates (TypedHolder); it does no work.
package media;

public class FormBodyBuilder {
    public FormBodyBuilder(Object... args) {}
}
