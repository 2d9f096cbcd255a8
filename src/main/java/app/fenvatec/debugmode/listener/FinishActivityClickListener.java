/*
 * Closes the screen on click by finishing the activity that hosts the debug fragment.
 * requireActivity throws IllegalStateException if the fragment is detached, so the click must
 * arrive while it is attached.
 */
package app.fenvatec.debugmode.listener;

import android.view.View;

import com.module.fenvatec.debugmode.DeviceDebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final DeviceDebugFragment fragment;

    public FinishActivityClickListener(final DeviceDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.requireActivity()
                .finish();
    }
}
