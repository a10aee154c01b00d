// Stand-in (dead code only): Glide's Transformation under its shrunk name M0.o_2, as app.decode.IdentityTransformation
// (referenced by nothing) implements it: a = updateDiskCacheKey, b = transform.
package M0;

public interface o_2 {
    void a(java.security.MessageDigest digest);
    O0.D_2 b(android.content.Context context, O0.D_2 resource, int width, int height);
}
