// Stand-in (dead code only): zip4j Decrypter, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package decryption;

public interface Decrypter {
    int decrypt(byte[] data, int start, int length) throws zip.error.ZipException;
}
