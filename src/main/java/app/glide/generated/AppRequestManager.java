package app.glide.generated;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <R> AppRequestBuilder<R> as(@NonNull Class<R> resourceClass) {
        // Every builder made here is an AppRequestBuilder, which the casts in asDrawable() and asBitmap() rely on.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<android.graphics.drawable.Drawable> asDrawable() {
        return (AppRequestBuilder<android.graphics.drawable.Drawable>) super.asDrawable();
    }

    // Options of another type are copied into a ThumbnailRequestOptions first.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof ThumbnailRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A fresh ThumbnailRequestOptions is built each time, and the caller's options are
            // passed to it through applyOptions.
            super.setRequestOptions(new ThumbnailRequestOptions().applyOptions(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmap() {
        // Bitmap builders get the bitmap decode options applied right after creation.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }
}
