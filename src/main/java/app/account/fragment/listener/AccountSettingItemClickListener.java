/*
 * Routes a tap in the account settings list by comparing the tapped row's title with localized
 * strings. The nickname, account and authentication rows move through the fragment's navigation
 * graph, while the password row is opened through an ARouter path handed to RouterUtils. The
 * comparisons run in order and the first matching title wins. A title that matches none of the
 * four strings leaves the tap without effect.
 */
package app.account.fragment.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.account.setting.listener.AccountSettingItem;
import app.router.RouterUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.module.usermanager.R;
import com.module.usermanager.register.ui.AccountSettingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the screen that belongs to the tapped account setting.
 */
public final class AccountSettingItemClickListener implements OnItemClickListener {

    public final String[] accountArray;

    public final AccountSettingFragment fragment;

    public AccountSettingItemClickListener(String[] accountArray, AccountSettingFragment fragment) {
        this.accountArray = accountArray;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String[] accountArray = this.accountArray;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(accountArray, "$accountArray");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The tapped row's own title: rows left out of the list (fingerprint) shift the positions.
        String title = ((AccountSettingItem) adapter.getItem(position)).getItemName();
        // Titles are matched against getString() results at click time, so the list items must
        // carry exactly the same localized strings. A changed resource text on either side
        // silently breaks the match.
        if (Intrinsics.areEqual(title, fragment.getString(R.string.person_center_nickname))) {
            // The action ids must be reachable from the current destination in the fragment's
            // navigation graph, or navigate() throws.
            NavController navController = FragmentKt.findNavController(fragment);
            navController.navigate(R.id.action_account_setting_to_nickname_setting);
        } else if (Intrinsics.areEqual(title, fragment.getString(R.string.person_center_account))) {
            NavController navController = FragmentKt.findNavController(fragment);
            navController.navigate(R.id.action_account_to_delete_account);
        } else if (Intrinsics.areEqual(title, fragment.getString(R.string.person_center_change_password))) {
            // The password screen is reached through the ARouter path rather than a navigation
            // action. The flags value is passed through as given, and the postcard goes to
            // RouterUtils with the fragment's context and false.
            Postcard postcard = ARouter.getInstance().build("/user/change_password")
                    .withFlags(335544320);
            Context ctx = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(postcard, "postcard");
            RouterUtils.INSTANCE.navigate(ctx, postcard, false);
        } else if (Intrinsics.areEqual(title, fragment.getString(R.string.authentication_title))) {
            NavController navController = FragmentKt.findNavController(fragment);
            navController.navigate(R.id.action_account_setting_to_authentication);
        }
    }
}
