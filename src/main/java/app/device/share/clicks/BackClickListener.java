/*
 * Handles a tap by asking the host activity of the share-users fragment to run its back action;
 * when the fragment is no longer attached, getActivity returns null and nothing happens.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.module.device.shared.ui.ShareUsersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ShareUsersFragment fragment;

    public BackClickListener(ShareUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareUsersFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
