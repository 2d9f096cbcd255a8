/*
 * Listens for long presses on child views of the device list and opens a centered edit dialog for
 * the pressed device, with a cancel button and a confirm button.
 */
package app.account.fragment.listener;

import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.module.usermanager.R;
import com.module.usermanager.register.ui.AuthenticationFragment;

import app.account.settings.model.DeviceItem;
import app.dialog.edit.EditDialog;

/**
 * A long press on a terminal's name opens the rename dialog; its input goes to TerminalNameInputCallback.
 */
public final class AuthenticationHolder implements OnItemChildLongClickListener {
    public final AuthenticationFragment fragment;

    public AuthenticationHolder(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, whose items must be DeviceItem for the
        // cast to succeed.
        DeviceItem terminal = (DeviceItem) adapter.getData().get(position);
        // The cancel button gets a null listener; only the confirm button carries the fragment and
        // the pressed device along.
        new EditDialog(fragment.requireContext(), Gravity.CENTER).create()
                .setFirstButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, null)
                .setSecondButton(R.string.dialog_confirm_text, R.color.dialog_btn_color, new TerminalNameInputCallback(fragment, terminal))
                .show();
        // Returning true tells the adapter the long press was handled.
        return true;
    }
}
