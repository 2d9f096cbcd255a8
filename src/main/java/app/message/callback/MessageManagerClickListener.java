/*
 * Click handler for a MessageManagerFragment that forwards a select-all request,
 * setAllSelected(true), to the fragment's current edit listener. When the fragment has no edit
 * listener, the click does nothing.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.MessageManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessageManagerClickListener implements View.OnClickListener {
    public MessageManagerClickListener(MessageManagerFragment messageManagerFragment) {
        this.fragment = messageManagerFragment;
    }

    @Override
    public final void onClick(View v) {
        MessageManagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Read on each click, not at construction, so the click reaches whatever listener the
        // fragment holds at that moment.
        EditModeListener listener = fragment.editItem;
        if (listener != null) {
            listener.setAllSelected(true);
        }
    }

    public final MessageManagerFragment fragment;
}
