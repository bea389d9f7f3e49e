/*
 * Replaces Glide's RequestManager so that the builders it hands out are GlideRequest and its
 * stored default options are GlideOptions. as() is the factory for builders. The overrides of
 * asBitmap, asGif, asDrawable, load and the file methods only forward and cast, relying on the
 * superclass to create its builders through as(). setRequestOptions wraps any plain RequestOptions
 * into a GlideOptions before storing it.
 */
package com.elvatro.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    /**
     * Takes the same lifecycle, tree node and context as RequestManager and passes them straight
     * up. No extra state is kept here.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Overriding this factory is what makes the casts elsewhere hold: a builder for any resource
     * class comes out as GlideRequest. It is bound to this manager through the glide and context
     * fields inherited from RequestManager.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceTypeClass) {
        return new GlideRequest<>(glide,this,resourceTypeClass,context);
    }

    /**
     * Returns this manager typed as GlideRequests so that default-option calls can be chained.
     * synchronized locks on this manager while the defaults change.
     */
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
        return (GlideRequests)super.setDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(@NonNull RequestListener<Object> listener) {
        return (GlideRequests)super.addDefaultRequestListener(listener);
    }

    /**
     * These fix the result type before any model is given. The cast depends on the superclass
     * building them through as() above.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }
    /**
     * Each load overload starts a Drawable request with the given model, which is why the result
     * type is GlideRequest<Drawable>.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }
    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object o) {
        return (GlideRequest<Drawable>) super.load(o);
    }

    /**
     * downloadOnly, download and asFile all produce File results, and again rely on builders
     * coming from as().
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object o) {
        return (GlideRequest<File>)super.download(o);
    }
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    /**
     * Keeps every stored default options object a GlideOptions. One that already has that type is
     * stored as is. For example, a plain RequestOptions with centerCrop set is stored as the
     * result of new GlideOptions().apply(it), which starts from an empty GlideOptions and takes
     * centerCrop from it.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
