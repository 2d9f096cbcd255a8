/*
 * Forwards a click to saveDebugSettings on the fragment's view model, exactly as
 * ViewModelClickListener does. Changing what one button does therefore means editing the listener
 * class attached to that button.
 */
package app.fenvatec.debugmode.listener;

import android.view.View;

import com.module.fenvatec.debugmode.DeviceDebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRefreshClickListener implements View.OnClickListener {
    public final DeviceDebugFragment fragment;

    public ViewModelRefreshClickListener(final DeviceDebugFragment fragment) {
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
