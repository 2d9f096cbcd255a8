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

/**
 * Click handler for upload slot zero (previewIndex 0). The visibility of clearContactView decides
 * between preview and the source dialog.
 */
public final class UploadSlotZeroClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        int defaultIndex = FeedbackFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.c(viewBinding);
        // A picture is already set: preview it, otherwise ask where to take it from
        if (((FragmentFeedbackBinding) viewBinding).clearContactView.getVisibility() == View.VISIBLE) {
            // Set before navigating, so the value is in place when the preview destination opens.
            fragment.getViewModel().previewIndex = 0;
            NavController navController = FragmentKt.findNavController(fragment);
            navController.navigate(R.id.upload_picture_preview);
        } else {
            Context context = fragment.requireContext();
            Intrinsics.d(context, "requireContext()");
            g.p.a.b.a.d_2 dialog = new g.p.a.b.a.d_2(context, 17);
            dialog.a();
            // Slot zero uses SelectPicture1ClickListener for camera, PictureOneClickListener for
            // library and FeedbackNoOpClickListener for cancel.
            g.p.a.b.a.d_2.b(
                    dialog, R.string.person_center_feedback_camera,
                    0, new SelectPicture1ClickListener(fragment), 2
            );
            g.p.a.b.a.d_2.c(
                    dialog, R.string.person_center_feedback_library,
                    0, new PictureOneClickListener(fragment), 2
            );
            g.p.a.b.a.d_2.d(
                    dialog, R.string.dialog_cancel_text,
                    0, FeedbackNoOpClickListener.INSTANCE, 2
            );
            dialog.e(false);
            dialog.f();
        }
    }

    public UploadSlotZeroClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
