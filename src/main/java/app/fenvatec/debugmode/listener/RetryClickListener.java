/*
 * Retries after a load failure. It hides the fragment's stub view and then asks the fragment to
 * load the data again, so the hidden state is in place before the new load starts.
 */
package app.fenvatec.debugmode.listener;

import android.view.View;

import com.module.fenvatec.debugmode.DeviceDebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final DeviceDebugFragment fragment;

    public RetryClickListener(final DeviceDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.binding.stubView.setVisibility(View.GONE);

        fragment.loadData();
    }
}
