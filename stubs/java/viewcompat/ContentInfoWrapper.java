// Stand-in (dead code only): a library internal under the name viewcompat.ContentInfoWrapper that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class ContentInfoWrapper {
    public ContentInfoWrapper(Object... args) {}
}
