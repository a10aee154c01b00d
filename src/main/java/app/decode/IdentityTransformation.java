package app.decode;

import M0.o_2;

import O0.D_2;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Transformation that leaves the resource unchanged and adds nothing to the cache key.
 */
public final class IdentityTransformation implements o_2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void a(MessageDigest digest) {
    }

    @Override
    public final D_2 b(Context context, D_2 resource, int width, int height) {
        // Returns the same resource for any width and height, so no new resource is allocated.
        return resource;
    }
}
