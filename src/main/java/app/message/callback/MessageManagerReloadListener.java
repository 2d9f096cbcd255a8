/*
 * Click handler for a MessageManagerFragment that, on every click, first calls applyFilter(true)
 * and then leaves edit mode, in that order. The clicked view is not used.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.MessageManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessageManagerReloadListener implements View.OnClickListener {
    public MessageManagerReloadListener(MessageManagerFragment messageManagerFragment) {
        this.fragment = messageManagerFragment;
    }

    @Override
    public final void onClick(View v) {
        MessageManagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.applyFilter(true);
        fragment.exitEditMode();
    }

    public final MessageManagerFragment fragment;
}
