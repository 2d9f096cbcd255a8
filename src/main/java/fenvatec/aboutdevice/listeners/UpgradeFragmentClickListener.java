package fenvatec.aboutdevice.listeners;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.UpgradeFragment;

/**
 * The app bar's back icon: leaving goes through the exit dialog, as a back press does.
 */
public final class UpgradeFragmentClickListener implements View.OnClickListener {
    public final UpgradeFragment fragment;

    public UpgradeFragmentClickListener(UpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // upgraded is read at click time, not when the listener is built, so a finished upgrade
        // is seen.
        fragment.showExitDialog(fragment.getUpgraded());
    }
}
