/*
 * Makes every chained call on a Glide RequestOptions return ThumbnailRequestOptions, so option
 * chains keep this type throughout. Each override forwards to the superclass method of the same
 * name and casts the result. AppRequestManager.setRequestOptions() passes options of this type
 * through unchanged and copies any other RequestOptions into a new instance with applyOptions(),
 * so the manager's default options always end up as this class. The casts rely on the superclass
 * returning this object or a clone, and a clone keeps the runtime class.
 */
package app.glide.generated;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;


public final class ThumbnailRequestOptions extends RequestOptions implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions skipMemoryCache(boolean flag) {
        return (ThumbnailRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions transform(@NonNull Transformation<Bitmap> option) {
        // Goes through super.transform(option) instead of super.B.
        return (ThumbnailRequestOptions) super.transform(option);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions useAnimationPool(boolean flag) {
        return (ThumbnailRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Not an override; it skips apply() below and calls the superclass directly, which gives the
     * same merge: values explicitly set in options overwrite those already here.
     */
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Same call as apply(options), but typed for callers that need this class, such as
        // AppRequestManager.p.
        return (ThumbnailRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (ThumbnailRequestOptions) super.apply(options);
    }

    /**
     * Required crop: unlike optionalCenterCrop(), the load fails when the resource type cannot be
     * transformed.
     */
    @Override
    @NonNull
    public ThumbnailRequestOptions centerCrop() {
        return (ThumbnailRequestOptions) super.centerCrop();
    }

    /**
     * Object.clone() keeps the runtime class, so the cast holds; a clone is the way to change
     * options after lock().
     */
    @Override
    @CheckResult
    public ThumbnailRequestOptions clone() {
        // Returns this type, so copies keep chaining here.
        return (ThumbnailRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions decode(@NonNull Class<?> type) {
        return (ThumbnailRequestOptions) super.decode(type);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ThumbnailRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Makes requests using these options decode only static images, not animated ones.
     */
    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions dontAnimate() {
        return (ThumbnailRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ThumbnailRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions error(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.error(resourceId);
    }

    // Locks these options in place without cloning them.
    @Override
    @NonNull
    public ThumbnailRequestOptions lock() {
        // Once locked, Glide rejects further changes to this object; edit a clone() instead.
        return (ThumbnailRequestOptions) super.lock();
    }

    /**
     * Optional: skipped for resource types that cannot take the transform, instead of failing the
     * load.
     */
    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalCenterCrop() {
        return (ThumbnailRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalCenterInside() {
        return (ThumbnailRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions optionalFitCenter() {
        return (ThumbnailRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions override(int width, int height) {
        return (ThumbnailRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ThumbnailRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions priority(@NonNull Priority priority) {
        return (ThumbnailRequestOptions) super.priority(priority);
    }

    /**
     * Stores value under option, replacing any value set before for the same option; requests
     * whose option values differ do not share cache entries.
     */
    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (ThumbnailRequestOptions) super.set(option, value);
    }

    /**
     * Mixes the key into the memory and disk cache keys, so changing it makes the same model load
     * again instead of hitting the cache.
     */
    @Override
    @CheckResult
    @NonNull
    public ThumbnailRequestOptions signature(@NonNull Key signature) {
        return (ThumbnailRequestOptions) super.signature(signature);
    }
}
