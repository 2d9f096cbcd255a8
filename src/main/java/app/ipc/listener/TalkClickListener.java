/*
 * Click handler whose only effect is to raise the talk request flag on the shared activity view
 * model, where other code can read it.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TalkClickListener implements View.OnClickListener {
    public final IpcPreviewFragment fragment;

    public TalkClickListener(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPreviewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getActivityViewModel().setTalkRequested(true);
    }
}
