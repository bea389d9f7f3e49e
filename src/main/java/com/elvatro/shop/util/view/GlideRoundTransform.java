/*
 * A Glide transformation that rounds a bitmap's corners, converting the dp radius to pixels with
 * the system display density each time it runs. equals, hashCode and the disk cache key all derive
 * from radiusDp alone. Instances with the same radius therefore share cached results, while
 * different radii are kept apart.
 */
package com.elvatro.shop.util.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds an image's corners by a radius in dp. */
public class GlideRoundTransform extends BitmapTransformation {
    private final int radiusDp;

    public GlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 8 dp at density 2.75 gives 22 px. A result below 1, as for 0 dp, is raised to 1 because
        // Glide's roundedCorners rejects a radius that is not positive.
        int radius = (int) (radiusDp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        return TransformationUtils.roundedCorners(pool, toTransform, Math.max(radius, 1));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key includes the radius so that cached images rounded with different radii are not
        // mixed up.
        messageDigest.update(("GlideRoundTransform" + radiusDp).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundTransform" + radiusDp).hashCode();
    }
}
