/*
 * Click handler that forwards every tap to the system message view model's performAction. It holds
 * the fragment only to reach that view model.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.SysMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SysMessageActionClickListener implements View.OnClickListener {

    public final SysMessageFragment fragment;

    public SysMessageActionClickListener(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        SysMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is fetched again on each click rather than cached.
        fragment.getSysMessageViewModel().performAction();
    }
}
