// Stand-in (dead code only): a library internal under the name media.FormBodyBuilder that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package media;

public class FormBodyBuilder {
    public FormBodyBuilder(Object... args) {}
}
