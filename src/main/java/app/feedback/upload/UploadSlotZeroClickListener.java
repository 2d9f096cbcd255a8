/*
 * Handles a tap on the first picture slot. A visible ivDeletePicture1 means the slot already holds
 * a picture, so the tap selects index 0 in the view model and opens the preview destination.
 * Otherwise it shows a three-button dialog that routes camera, library and cancel to
 * SelectPicture1ClickListener, PictureOneClickListener and FeedbackNoOpClickListener.
 */
package app.feedback.upload;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.R;
import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UploadSlotZeroClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        // A picture is already set: preview it, otherwise ask where to take it from
        if (((FragmentFeedbackBinding) viewBinding).ivDeletePicture1.getVisibility() == View.VISIBLE) {
            // Slot indices start at 0, so index 0 pairs with ivPicture1 and ivDeletePicture1; the
            // index is stored before navigating, so it is already set when the preview opens.
            fragment.getViewModel().setSelectedIndex(0);
            NavController navController = FragmentKt.findNavController(fragment);
            navController.navigate(R.id.upload_picture_preview);
        } else {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            app.dialog2.ButtonDialogBuilder dialog = new app.dialog2.ButtonDialogBuilder(context, 17);
            dialog.create();
            dialog.setPositiveButton(R.string.person_center_feedback_camera, R.color.dialog_btn_color, new SelectPicture1ClickListener(fragment));
            // The library choice picks from the gallery straight into ivPicture1.
            dialog.setNegativeButton(R.string.person_center_feedback_library, R.color.dialog_btn_color, new PictureOneClickListener(fragment));
            dialog.setNeutralButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, FeedbackNoOpClickListener.INSTANCE);
            // With cancelable off, leaving the dialog goes through one of the three buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public UploadSlotZeroClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
