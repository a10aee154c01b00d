/*
 * Glide transformation that returns each resource unchanged, shared through one static instance.
 */
package app.decode;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation<Object> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes nothing to the digest, so using it leaves the disk cache key as it would be without
     * it.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public final Resource<Object> transform(Context context, Resource<Object> resource, int width, int height) {
        return resource;
    }
}
