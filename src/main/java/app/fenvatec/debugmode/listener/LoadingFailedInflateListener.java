/*
 * Runs when the loading-failed stub inflates. It binds the inflated view, stores that binding on
 * the fragment and wires the retry button to a RetryClickListener.
 */
package app.fenvatec.debugmode.listener;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.debugmode.DeviceDebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFailedInflateListener implements ViewStub.OnInflateListener {
    public final DeviceDebugFragment fragment;

    public LoadingFailedInflateListener(final DeviceDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(final ViewStub stub, final View inflated) {
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // 第一次完整显示并初始化
        var binding = LayoutFenvaTecLoadingFailedBinding.bind(inflated);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(inflated)");
        // The fragment's loadingFailedBinding field is assigned only here, after inflation, so it
        // holds this binding only once the stub has been shown.
        fragment.loadingFailedBinding = binding;

        binding.btnRetry.setOnClickListener(new RetryClickListener(fragment));
    }
}
