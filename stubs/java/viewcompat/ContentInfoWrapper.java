// Stand-in (dead code only): a library internal under its shrunk name viewcompat.ContentInfoWrapper, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class ContentInfoWrapper {
    public ContentInfoWrapper(Object... args) {}
}
