/*
 * Click listener that sends the user from UpgradeFragment to the main screen by routing to the
 * "/app/Main" path with new-task and clear-top flags, using the fragment's host activity as the
 * starting context.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.router.RouterUtils;

import com.module.fenvatec.general.aboutdevice.UpgradeFragment;

public final class OpenMainFromUpgradeAltListener implements View.OnClickListener {
    public final UpgradeFragment fragment;

    public OpenMainFromUpgradeAltListener(UpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        FragmentActivity activity = fragment.requireActivity();
        // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        RouterUtils.INSTANCE.navigateByPath(activity, "/app/Main", 335544320, Boolean.TRUE);
    }
}
