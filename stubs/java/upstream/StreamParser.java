// Stand-in (dead code only): ExoPlayer ParsingLoadable.Parser, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package upstream;

public interface StreamParser {
    Object parse(android.net.Uri uri, SourceInputStream inputStream) throws java.io.IOException;
}
