/*
 * Asks for confirmation before sharing is cancelled for the devices shown on the user information
 * screen. The dialog message is built from a string resource, the text of the screen's textView
 * and a question mark, with that text shown in bold. Only confirming creates a
 * CancelSharingClickListener, which does the actual request.
 */
package app.device.share.clicks;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.module.device.R;
import com.module.device.databinding.FragmentUserInformationBinding;
import com.module.device.shared.ui.UserInformationFragment;

import app.core.ActivityUtils;
import app.dialog.message.MessageDialogBuilder;
import kotlin.text.StringsKt;

public final class DeleteDeviceClickListener implements View.OnClickListener {
    public final UserInformationFragment fragment;

    public DeleteDeviceClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        UserInformationFragment fragment = this.fragment;
        String deleteLabel = ActivityUtils.getString(R.string.share_devices_delete_device);
        ViewBinding viewBinding = fragment.binding;
        // For example, a label "Delete" and view text "Cam" give "Delete Cam?", and the bold span
        // below covers "Cam".
        String title = deleteLabel + " " + ((FragmentUserInformationBinding) viewBinding).textView.getText();
        String text = title + "?";
        SpannableString spannableString = new SpannableString(text);
        String deviceId = ((FragmentUserInformationBinding) fragment.binding).textView.getText().toString();
        // The search starts at index 0, so the span begins at the first occurrence of the view
        // text in the whole message.
        int start = StringsKt.indexOf(spannableString, deviceId, 0, false);
        int end = StringsKt.indexOf(spannableString, "?", 0, false);
        // StyleSpan(1) is bold; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // edge would not take the style.
        spannableString.setSpan(new StyleSpan(1), start, end, 33);
        Context requireContext = fragment.requireContext();
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(requireContext, 17);
        messageDialogBuilder.create();
        messageDialogBuilder.setMessage(spannableString);
        // The positive button carries the cancel label and does nothing; the negative button
        // carries the confirm label and starts the cancellation.
        messageDialogBuilder.setPositiveButton(R.string.share_devices_dialog_cancel_text, R.color.dialog_btn_color, UserInfoNoOpClickListener.instance);
        messageDialogBuilder.setNegativeButton(R.string.share_devices_dialog_confirm_text, R.color.dialog_btn_color, new CancelSharingClickListener(fragment));
        messageDialogBuilder.setCancelable(false);
        messageDialogBuilder.show();
    }
}
