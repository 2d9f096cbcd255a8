package app.device.share.clicks;

import android.view.View;

import com.module.device.shared.ui.InviteAccountFragment;

/**
 * Does nothing; the cancel button of the share confirmation dialog uses it.
 */
public final class InviteDialogNoOpClickListener implements View.OnClickListener {
    public static final InviteDialogNoOpClickListener instance = new InviteDialogNoOpClickListener();

    public InviteDialogNoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
        int i = InviteAccountFragment.DEFAULT_VALUE;
    }
}
