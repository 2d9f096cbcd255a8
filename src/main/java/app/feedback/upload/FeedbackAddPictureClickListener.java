/*
 * Handles taps on the add-picture control of the feedback form. When the third slot's delete icon
 * is visible, that slot already holds a picture, so the tap selects index 2 in the view model and
 * opens the picture preview. Otherwise a dialog offers camera, library or cancel, with the camera
 * and library buttons bound to listeners that receive the fragment.
 */
package app.feedback.upload;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBinding;

import app.dialog2.ButtonDialogBuilder;

import com.module.personcenter.R;
import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAddPictureClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackAddPictureClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.binding;
        // checkNotNull throws right away if the binding is null, instead of failing later at the
        // cast.
        Intrinsics.checkNotNull(binding);
        // A third picture is already set: preview it, otherwise offer camera or library.
        if (((FragmentFeedbackBinding) binding).ivDeletePicture3.getVisibility() == View.VISIBLE) {
            // Slot indices are zero-based, so 2 is the third picture, the same key
            // FeedbackImageResultCallback uses for ivPicture3.
            fragment.getViewModel().setSelectedIndex(2);
            FragmentKt.findNavController(fragment).navigate(R.id.upload_picture_preview);
        } else {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ButtonDialogBuilder builder = new ButtonDialogBuilder(context, 17);
            // The dialog is created before its buttons are configured and shown only after all
            // three buttons and the non-cancelable flag are set.
            builder.create();
            builder.setPositiveButton(R.string.person_center_feedback_camera, R.color.dialog_btn_color, new SelectPicture3ClickListener(fragment));
            builder.setNegativeButton(R.string.person_center_feedback_library
                    , R.color.dialog_btn_color, new PictureThreeClickListener(fragment));
            builder.setNeutralButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, NoOpClickListener.INSTANCE);
            builder.setCancelable(false);
            builder.show();
        }
    }
}
