/*
 * Retry handler for the web view's failure layout. Using the fragment's main binding, it clears
 * the failure stub and the progress bar, then reloads the fragment's current mUrl through
 * loadUrl2.
 */
package app.base.session;

import android.view.View;

import com.module.base.WebViewFragment;
import com.module.base.databinding.FragmentWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewReloadClickListener implements View.OnClickListener {
    public final FragmentWebViewBinding binding;
    public final WebViewFragment fragment;

    public WebViewReloadClickListener(FragmentWebViewBinding binding, WebViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentWebViewBinding fragmentWebViewBinding = this.binding;
        WebViewFragment webViewFragment = this.fragment;
        // Both captured references must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(fragmentWebViewBinding, "$binding");
        Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
        // Hides both the failure stub and the progress bar before reloading.
        fragmentWebViewBinding.loadingFailedVs.setVisibility(View.GONE);
        fragmentWebViewBinding.progress.setVisibility(View.GONE);
        // The URL is reread at click time, so a retry loads whatever mUrl holds now, not the
        // address in use when the listener was created.
        String url = webViewFragment.mUrl;
        // mUrl must have been set by an earlier load, otherwise this throws
        // UninitializedPropertyAccessException.
        if (url != null) {
            webViewFragment.loadUrl2(url);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUrl");
            throw null;
        }
    }
}
