package app.device.share.clicks;

import android.view.View;

import com.module.device.shared.ui.InviteAccountFragment;

/**
 * Does nothing; the confirm button of the invalid email dialog uses it.
 */
public final class InviteNoOpClickListener implements View.OnClickListener {
    public static final InviteNoOpClickListener instance = new InviteNoOpClickListener();

    public InviteNoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
        int i = InviteAccountFragment.DEFAULT_VALUE;
    }
}
