/*
 * Forwards a click to saveDebugSettings on the view model. The view model is looked up through the
 * fragment at click time, not stored at construction, so the call uses whichever view model the
 * fragment returns then.
 */
package app.fenvatec.debugmode.listener;

import android.view.View;

import com.module.fenvatec.debugmode.DeviceDebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelClickListener implements View.OnClickListener {
    public final DeviceDebugFragment fragment;

    public ViewModelClickListener(final DeviceDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.getViewModel().saveDebugSettings();
    }
}
