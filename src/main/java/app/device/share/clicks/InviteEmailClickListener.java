/*
 * Checks the typed email address and shows one of two dialogs. A valid address gets a confirmation
 * that names the email in bold; confirming it builds a ShareDeviceClickListener with this
 * fragment, the email and the device list, which sends the share request. An invalid address gets
 * a message with a single confirm button that does nothing.
 */
package app.device.share.clicks;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.module.device.R;
import com.module.device.databinding.FragmentInviteAccountBinding;
import com.module.device.shared.ui.InviteAccountFragment;

import app.core.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import app.dialog.message.MessageDialogBuilder;
import kotlin.text.StringsKt;

import java.util.List;

public final class InviteEmailClickListener implements View.OnClickListener {
    public final InviteAccountFragment fragment;
    public final List devices;

    public InviteEmailClickListener(InviteAccountFragment fragment, List devices) {
        this.fragment = fragment;
        this.devices = devices;
    }

    @Override
    public final void onClick(View it) {
        InviteAccountFragment fragment = this.fragment;
        List deviceList = this.devices;
        ViewBinding viewBinding = fragment.binding;
        String email = ((FragmentInviteAccountBinding) viewBinding).editLayout.getInputText();
        // The text is read from the input when the button is tapped, not when this listener is
        // built, so later edits are used.
        if (RegexUtils.isEmail(email)) {
            String title = ActivityUtils.getString(R.string.share_devices_want_to_share_email);
            String s = title + " " + email + "?";
            SpannableString spannableString = new SpannableString(s);
            int start = StringsKt.indexOf(spannableString, email, 0, false);
            int end = StringsKt.indexOf(spannableString, "?", 0, false);
            // Bold runs from the first occurrence of the email up to, but not including, the first
            // question mark; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new StyleSpan(1), start, end, 33);
            Context context = fragment.requireContext();
            MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context, 17);
            messageDialogBuilder.create();
            messageDialogBuilder.setMessage(spannableString);
            // Cancel and confirm labels sit on the positive and negative buttons in turn; only
            // confirming sends anything.
            messageDialogBuilder.setPositiveButton(R.string.share_devices_dialog_cancel_text, R.color.dialog_btn_color, InviteDialogNoOpClickListener.instance);
            messageDialogBuilder.setNegativeButton(R.string.share_devices_dialog_confirm_text, R.color.dialog_btn_color, new ShareDeviceClickListener(fragment, email, deviceList));
            messageDialogBuilder.setCancelable(false);
            messageDialogBuilder.show();
        } else {
            // This branch never builds a share request; the user stays on the form to correct the
            // address.
            Context context = fragment.requireContext();
            MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context, 17);
            messageDialogBuilder.create();
            messageDialogBuilder.setMessageResource(R.string.share_devices_email_invalid);
            messageDialogBuilder.setNegativeButton(R.string.share_devices_dialog_confirm_text, R.color.dialog_btn_color, InviteNoOpClickListener.instance);
            messageDialogBuilder.setCancelable(false);
            messageDialogBuilder.show();
        }
    }
}
