/*
 * Back button handler for the picture preview screen that pops one step off the fragment's
 * navigation stack.
 */
package app.feedback.upload;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.personcenter.ui.UploadPicturePreviewFragment;

public final class PreviewBackClickListener implements View.OnClickListener {

    public final UploadPicturePreviewFragment fragment;

    public PreviewBackClickListener(UploadPicturePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
