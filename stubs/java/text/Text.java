// Stand-in (dead code only): a library internal under the name text.Text that the code gives it, named only by
// roles that nothing creates (LibraryVersion); it does no work.
package text;

public class Text {
    public Text(Object... args) {}
    public static <T> T appendAndBuild(Object... args) { return null; }
}
