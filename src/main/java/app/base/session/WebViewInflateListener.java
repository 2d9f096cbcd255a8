/*
 * Runs when the web view's failure ViewStub inflates. It binds the inflated layout, stores it on
 * the fragment as loadingFailedBinding, and points its retry button at a
 * WebViewReloadClickListener built from the fragment and its main binding.
 */
package app.base.session;

import android.view.View;
import android.view.ViewStub;

import com.module.base.WebViewFragment;
import com.module.base.databinding.FragmentWebViewBinding;
import com.module.base.databinding.LayoutWebViewLoadingFailedBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebViewFragment中的ViewStub填充监听器
 */
public final class WebViewInflateListener implements ViewStub.OnInflateListener {
    public final WebViewFragment fragment;
    public final FragmentWebViewBinding binding;

    public WebViewInflateListener(WebViewFragment fragment, FragmentWebViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        WebViewFragment fragment = this.fragment;
        FragmentWebViewBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        LayoutWebViewLoadingFailedBinding bind = LayoutWebViewLoadingFailedBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(inflated)");
        fragment.loadingFailedBinding = bind;
        // The main binding is passed on because the reload listener uses it to hide the stub and
        // the progress bar. A ViewStub inflates only once, so this wiring happens a single time.
        bind.btnRetry.setOnClickListener(new WebViewReloadClickListener(binding, fragment));
    }
}
