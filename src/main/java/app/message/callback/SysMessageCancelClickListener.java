/*
 * Click handler that clears the selection of every system message through the fragment.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.SysMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SysMessageCancelClickListener implements View.OnClickListener {

    public final SysMessageFragment fragment;

    public SysMessageCancelClickListener(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        SysMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // setAllSelected(false) is the only action, and the clicked view is ignored.
        fragment.setAllSelected(false);
    }
}
