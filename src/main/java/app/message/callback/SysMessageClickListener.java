/*
 * Click handler for a SysMessageFragment that calls setEditMode(false) on every click, the same
 * action AlertRefreshClickListener takes on the alert fragment. The clicked view is ignored.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.SysMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SysMessageClickListener implements View.OnClickListener {
    public SysMessageClickListener(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public final void onClick(View v) {
        SysMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setEditMode(false);
    }

    public final SysMessageFragment fragment;
}
