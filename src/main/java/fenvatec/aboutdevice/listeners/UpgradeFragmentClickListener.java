package fenvatec.aboutdevice.listeners;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.UpgradeFragment;

/**
 * Starts an upgrade with the fragment's current upgradeInfo.
 */
public final class UpgradeFragmentClickListener implements View.OnClickListener {
    public final UpgradeFragment fragment;

    public UpgradeFragmentClickListener(UpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // upgradeInfo is read at click time, not when the listener is built, so later updates to
        // it are used.
        fragment.showExitDialog(fragment.getUpgraded());
    }
}
