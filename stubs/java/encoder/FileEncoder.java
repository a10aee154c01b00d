// Stand-in (dead code only): Glide Encoder, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package encoder;

public interface FileEncoder {
    boolean encodeToFile(Object data, java.io.File file, EncodeOptions options);
}
