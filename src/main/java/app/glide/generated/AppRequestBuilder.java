/*
 * Makes every chained option call on a Glide request builder return AppRequestBuilder rather than
 * the base type, so the helper methods stay reachable in the middle of a chain. Each override
 * forwards to the superclass method of the same name and casts the result. The helpers such as
 * withSize, withSignature and withStrategy forward to an existing option method in the same way.
 * The casts hold only while the superclass returns this builder or a copy of it;
 * AppRequestManager.as() is where these builders are created.
 */
package app.glide.generated;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;


/**
 * TranscodeType is the resource class the finished request delivers, for example Bitmap when the
 * builder comes from AppRequestManager.asBitmap().
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Passes everything straight to RequestBuilder; AppRequestManager.as() supplies itself as
     * requestManager and the requested resource class as transcodeClass.
     */
    public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                             @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> option) {
        // Bitmap transformations are required ones.
        return (AppRequestBuilder) super.transform(option);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }

    /**
     * Glide replaces previously set listeners here rather than adding to them; withListener()
     * below makes the same call.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder) super.listener(requestListener);
    }

    /**
     * Merges the given options into this builder: only values explicitly set in requestOptions
     * overwrite the current ones.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (AppRequestBuilder) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> load(@Nullable Object source) {
        // Both loads differ only in the declared source type.
        return (AppRequestBuilder) super.load(source);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> load(@Nullable String source) {
        return (AppRequestBuilder) super.load(source);
    }

    /**
     * Unlike listener(), this is not an override, so callers holding only a RequestBuilder
     * reference cannot reach it.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Same call as listener, but with the listener and result typed by TranscodeType.
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Not an override either; the unchecked cast keeps TranscodeType in the result where apply()
     * returns a raw AppRequestBuilder.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> applyRequestOptions(
            @NonNull BaseRequestOptions<?> requestOptions) {
        // Same call as apply. Only the return type differs.
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Object.clone() keeps the runtime class, so the copy is an AppRequestBuilder and the cast
     * cannot fail; edit a copy when this builder is locked.
     */
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Same effect as diskCacheStrategy(strategy) further down, but it calls the superclass
     * directly and so skips that override.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * dontAnimate() is the only option this helper changes.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> applyDefaults() {
        // Uses the inherited dontAnimate(), which this class does not override.
        return (AppRequestBuilder<TranscodeType>) dontAnimate();
    }

    /**
     * Drawable shown if the load fails; a later error(...) call replaces the earlier one.
     */
    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> error(
            @DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * Calls super.override directly and skips the override() defined below; both reach the same
     * inherited code, so width 100 and height 50 ask for a 100 by 50 pixel result.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withSize(
            int width,
            int height) {
        // Same call as override, with a generic return type.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> placeholder(
            @DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Mixes signature into the cache keys, so the same model with a different signature misses the
     * cached entry.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withSignature(
            @NonNull Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Same effect as skipMemoryCache(skip); true keeps this request out of the memory cache, while
     * disk caching is set separately by diskCacheStrategy.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withSkipFlag(
            boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> type) {
        return (AppRequestBuilder) super.decode(type);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    // Locks the request options in place without cloning them.
    @Override
    @NonNull
    public AppRequestBuilder<TranscodeType> lock() {
        // After this, Glide rejects further option changes on this instance; take a clone() to
        // keep editing.
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * Optional variants apply the transform only when the resource type supports it, instead of
     * failing the load.
     */
    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    /**
     * Stores value under option, replacing a value set earlier for the same option.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (AppRequestBuilder) super.signature(signature);
    }
}
