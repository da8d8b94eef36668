/*
 * A single shared Glide Transformation that returns the resource it is given unchanged, whatever
 * output size is requested, and adds nothing to the disk cache key.
 */
package app.imagedecode2;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @NonNull
    public static <T> IdentityTransformation get() {
        return INSTANCE;
    }

    private IdentityTransformation() {
    }

    @NonNull
    @Override
    public Resource transform(
            @NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {}
}
