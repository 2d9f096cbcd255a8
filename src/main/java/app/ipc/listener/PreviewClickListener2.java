/*
 * Posts the command value 1, wrapped in a new ValueHolder, to the activity view model's command
 * event on each click, so every observer of that shared LiveData receives it.
 */
package app.ipc.listener;

import android.view.View;

import app.base.session.ValueHolder;
import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener2 implements View.OnClickListener {
    public final IpcPreviewFragment fragment;

    public PreviewClickListener2(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getActivityViewModel().getCommandEvent().setValue(new ValueHolder<>(1));
    }
}
