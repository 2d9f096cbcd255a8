package app.device.share.clicks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.module.device.shared.ui.ShareUsersFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back handler for the user list. It forwards to the hosting activity's back handling.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ShareUsersFragment fragment;

    public BackClickListener(ShareUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = ShareUsersFragment.zeroValue;
        ShareUsersFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        // getActivity() is null when the fragment is not attached, and the tap is then ignored.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
