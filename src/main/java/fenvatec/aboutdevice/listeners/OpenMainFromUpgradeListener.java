/*
 * Click listener that routes from UpgradeFragment to the "/app/Main" path, starting from the
 * fragment's host activity with new-task and clear-top flags.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.router.RouterUtils;

import com.module.fenvatec.general.aboutdevice.UpgradeFragment;

public final class OpenMainFromUpgradeListener implements View.OnClickListener {
    public final UpgradeFragment fragment;

    public OpenMainFromUpgradeListener(UpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is detached at click
        // time.
        FragmentActivity activity = fragment.requireActivity();
        // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        RouterUtils.INSTANCE.navigateByPath(activity, "/app/Main", 335544320, Boolean.TRUE);
    }
}
