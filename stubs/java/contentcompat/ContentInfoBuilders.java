// Stand-in (dead code only): a library internal under the name contentcompat.ContentInfoBuilders that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package contentcompat;

public class ContentInfoBuilders {
    public ContentInfoBuilders(Object... args) {}
    public static <T> T setExtras(Object... args) { return null; }
    public static <T> T setFlags(Object... args) { return null; }
    public static <T> T setLinkUri(Object... args) { return null; }
    public static <T> T create(Object... args) { return null; }
}
