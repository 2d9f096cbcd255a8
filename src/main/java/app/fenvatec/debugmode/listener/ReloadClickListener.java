/*
 * Passes a click straight to the fragment's handleExit, so whatever exit handling the fragment
 * defines runs for this button; it keeps no state beyond the fragment reference.
 */
package app.fenvatec.debugmode.listener;

import android.view.View;

import com.module.fenvatec.debugmode.DeviceDebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final DeviceDebugFragment fragment;

    public ReloadClickListener(final DeviceDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.handleExit();
    }
}
