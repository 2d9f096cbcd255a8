/*
 * Click handler that closes the activity hosting the account settings screen. It keeps the
 * fragment and looks up its activity only at click time.
 */
package app.account.fragment.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.usermanager.register.ui.AccountSettingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the hosting activity.
 */
public final class AccountSettingFinishClickListener implements View.OnClickListener {

    public final AccountSettingFragment fragment;

    public AccountSettingFinishClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // getActivity() is null while the fragment is not attached, so a click at that moment does
        // nothing instead of failing.
        if (activity == null) {
            return;
        }
        activity.finish();
    }
}
