/*
 * Click handler that builds and shows the logout confirmation dialog on the fragment's context.
 * The positive slot carries the cancel label with a listener that does nothing. The negative slot
 * carries the confirm label with AccountSettingLogoutClickListener, which receives the fragment.
 */
package app.account.fragment.listener;

import android.content.Context;
import android.view.View;

import app.dialog.message.MessageDialogBuilder;
import com.module.usermanager.R;
import com.module.usermanager.register.ui.AccountSettingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the logout confirmation dialog.
 */
public final class LogoutDialogClickListener implements View.OnClickListener {

    public final AccountSettingFragment fragment;

    public LogoutDialogClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context ctx = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");

        // The builder is created before its message and buttons are set. It is shown only after
        // setCancelable(false), so the dialog appears already fully configured.
        MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(ctx, 17);
        dialogBuilder.create();
        dialogBuilder.setMessageResource(R.string.account_setting_logout_account_msg);
        dialogBuilder.setPositiveButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, AccountSettingNoOpClickListener.instance);
        dialogBuilder.setNegativeButton(R.string.dialog_confirm_text, R.color.dialog_btn_color, new AccountSettingLogoutClickListener(fragment));
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }
}
