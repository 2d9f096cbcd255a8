/*
 * On tap, shows a centered message dialog with the text given at construction and a single "got
 * it" button backed by the shared GotItClickListener. The message is fixed when the listener is
 * created, not when it is clicked. The dialog cannot be dismissed by cancelling.
 */
package app.account.fragment.listener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.dialog.message.MessageDialogBuilder;
import com.module.usermanager.R;
import com.module.usermanager.register.ui.AuthenticationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationMessageDialogClickListener implements View.OnClickListener {

    public final AuthenticationFragment fragment;
    public final String dialogMsg;

    public AuthenticationMessageDialogClickListener(AuthenticationFragment fragment, String dialogMsg) {
        this.fragment = fragment;
        this.dialogMsg = dialogMsg;
    }

    @Override
    public final void onClick(View v) {
        AuthenticationFragment authenticationFragment = fragment;
        String message = dialogMsg;
        Intrinsics.checkNotNullParameter(authenticationFragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "$dialogMsg");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        Context requireContext = authenticationFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MessageDialogBuilder builder = new MessageDialogBuilder(requireContext, Gravity.CENTER);
        builder.create();
        builder.setMessage(message);
        builder.setPositiveButton(R.string.dialog_got_it, R.color.dialog_btn_color, GotItClickListener.instance);
        // Disables cancelling, so the back key and outside touches do not close the dialog; the
        // user must use the button.
        builder.setCancelable(false);
        builder.show();
    }
}
