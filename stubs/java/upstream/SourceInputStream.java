// Stand-in (dead code only): a library internal under the name upstream.SourceInputStream that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package upstream;

public class SourceInputStream extends java.io.InputStream {
    public int read() { return -1; }
    public SourceInputStream(Object... args) {}
}
