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

/**
 * Asks for confirmation before cancelling sharing, with the device text in bold.
 */
public final class DeleteDeviceClickListener implements View.OnClickListener {
    public final UserInformationFragment fragment;

    public DeleteDeviceClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        UserInformationFragment fragment = this.fragment;
        int i = UserInformationFragment.DEFAULT_INDEX;
        String str = ActivityUtils.getString(R.string.share_devices_delete_device);
        ViewBinding viewBinding = fragment.binding;
        String title = str + " " + ((FragmentUserInformationBinding) viewBinding).textView.getText();
        String text = title + "?";
        SpannableString spannableString = new SpannableString(text);
        ViewBinding viewBinding2 = fragment.binding;
        // The bold range is found using this text, the same text that was put into the title.
        String deviceId = ((FragmentUserInformationBinding) viewBinding2).textView.getText().toString();
        int start = j.e0.f_2.m(spannableString, deviceId, 0, false, 6);
        int end = j.e0.f_2.m(spannableString, "?", 0, false, 6);
        // Style 1 is bold and flag 33 is exclusive-exclusive. The span end is exclusive, so the
        // question mark stays plain.
        spannableString.setSpan(new StyleSpan(1), start, end, 33);
        Context requireContext = fragment.requireContext();
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(requireContext, 17);
        messageDialogBuilder.create();
        messageDialogBuilder.setMessage(spannableString);
        // The cancel label sits on the positive button and does nothing. The confirm label sits on
        // the negative button and sends the cancel-sharing request.
        MessageDialogBuilder.setPositiveButton$default(messageDialogBuilder, R.string.share_devices_dialog_cancel_text, 0, UserInfoNoOpClickListener.instance, 2);
        MessageDialogBuilder.setNegativeButton$default(messageDialogBuilder, R.string.share_devices_dialog_confirm_text, 0, new CancelSharingClickListener(fragment), 2);
        // The dialog is not cancelable, so the user has to pick one of the buttons.
        messageDialogBuilder.setCancelable(false);
        messageDialogBuilder.show();
    }
}
