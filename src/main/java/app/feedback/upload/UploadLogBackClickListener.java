/*
 * Back button handler for the upload log screen that pops one step off the fragment's navigation
 * stack.
 */
package app.feedback.upload;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.personcenter.ui.UploadLogFragment;

public final class UploadLogBackClickListener implements View.OnClickListener {

    public final UploadLogFragment fragment;

    public UploadLogBackClickListener(UploadLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
