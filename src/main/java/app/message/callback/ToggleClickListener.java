package app.message.callback;

import android.view.View;

import com.client.message.ui.MessageManagerFragment;

/**
 * Confirms "delete all": the visible tab deletes every message.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final MessageManagerFragment fragment;

    public ToggleClickListener(MessageManagerFragment messageManagerFragment) {
        this.fragment = messageManagerFragment;
    }

    @Override
    public final void onClick(View v) {
        EditModeListener listener = fragment.editItem;
        if (listener != null) {
            listener.setEditMode(true);
        }
    }
}
