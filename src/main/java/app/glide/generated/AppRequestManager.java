package app.glide.generated;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import g.d.a.i_2;
import g.d.a.j_2;
import g.d.a.o.l_2;
import g.d.a.o.q_2;

public class AppRequestManager extends j_2 {

    public AppRequestManager(@NonNull g.d.a.c glide, @NonNull l_2 lifecycle,
                             @NonNull q_2 requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public i_2 e(@NonNull Class resourceClass) {
        // Every builder made here is an AppRequestBuilder, which the casts in l() and g() rely on.
        return new AppRequestBuilder<>(m, this, resourceClass, n);
    }

    @Override
    @CheckResult
    @NonNull
    public i_2 l() {
        return (AppRequestBuilder) super.l();
    }

    // Options of another type are copied into a ThumbnailRequestOptions first.
    @Override
    public void p(@NonNull g.d.a.r.g_2 options) {
        if (options instanceof ThumbnailRequestOptions) {
            super.p(options);
        } else {
            // A fresh ThumbnailRequestOptions is built each time, and the caller's options are
            // passed to it through applyOptions.
            super.p(new ThumbnailRequestOptions().applyOptions(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> g() {
        // Bitmap builders get j_2.w applied right after creation.
        return (AppRequestBuilder) e(Bitmap.class).H_2(j_2.w);
    }
}
