/*
 * Wraps Glide's RequestBuilder so that each option and load call returns GlideRequest rather than
 * the base builder type. Callers can therefore chain calls without casting. Apart from
 * getDownloadOnlyRequest, each method that returns GlideRequest forwards to the superclass and
 * narrows the result with an unchecked cast. That cast holds as long as the superclass hands back
 * this builder or a copy of it. GlideRequests creates instances through its as() factory, and the
 * download-only variant is built from this class as well.
 */
package com.elvatro.core.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copy constructor: it takes the settings of another builder, possibly one with a different
     * result type, and rebinds them to transcodeClass. getDownloadOnlyRequest uses it to turn this
     * builder into a File request.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Creates a fresh builder tied to a Glide instance and to the RequestManager that tracks its
     * requests. GlideRequests.as calls this for each requested resource type.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overridden so that download-only requests keep the GlideRequest type. A File-typed copy of
     * this builder is made, then DOWNLOAD_ONLY_OPTIONS, a preset inherited from RequestBuilder, is
     * applied to it.
     */
    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }


    /**
     * The same pattern runs through every override below: call the superclass, then cast back so
     * that later chained calls still reach this class's overrides. Because the cast is to
     * GlideRequest, a superclass result of any other runtime class would raise a
     * ClassCastException on the return line.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // placeholder, fallback and error each come in a Drawable form and a drawable resource id
        // form. A null Drawable is permitted by the annotation.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Width and height are explicit target sizes in pixels, used instead of the size measured from
     * the target view.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * Y ties the value's type to the option's declared type, so a mismatched value is rejected at
     * compile time.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * The argument is a time in microseconds, not milliseconds.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    /**
     * Each optional transform below is paired with a plain one. Both forward their arguments
     * unchanged, so any difference between them lies entirely in the superclass.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * The class argument selects the resource type the transformation applies to, and Y makes the
     * compiler check that the two match.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(aClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(aClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    /**
     * Accepts any BaseRequestOptions subtype, such as GlideOptions or plain RequestOptions, and
     * merges those settings into this builder.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * The wildcard ? super TranscodeType lets a transition written for a supertype be used on a
     * request whose result is a subtype.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * listener replaces any listeners already set, while addListener below keeps them and adds one
     * more.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Takes a whole request to run when the main one fails. It must yield the same TranscodeType,
     * so it can go to the same target.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.error(requestBuilder);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Object o) {
        return (GlideRequest<TranscodeType>) super.error(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @NonNull
    @CheckResult
    @Override
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requestBuilders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> list) {
        return (GlideRequest<TranscodeType>) super.thumbnail(list);
    }

    /**
     * Deprecation is carried over for the same reason as on transforms.
     */
    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> thumbnail(float v) {
        return (GlideRequest<TranscodeType>) super.thumbnail(v);
    }

    /**
     * Each load overload stores its argument as the model to fetch and returns this builder for
     * further chaining. The annotations permit null.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        return (GlideRequest<TranscodeType>) super.load(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String s) {
        return (GlideRequest<TranscodeType>) super.load(s);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * The Integer is read as a raw or drawable resource id, as both annotations declare.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer integer) {
        return (GlideRequest<TranscodeType>) super.load(integer);
    }

    /**
     * Kept deprecated here so that callers using URL models still get the warning.
     */
    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    /**
     * Narrows the return type of clone. The cast holds as long as the superclass's clone keeps the
     * runtime class, as Object.clone does, so the copy is still a GlideRequest.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
