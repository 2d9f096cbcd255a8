/*
 * Handles back on the feedback form by moving up one level in the hosting navigation graph.
 */
package app.feedback.upload;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackBackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public FeedbackBackClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // findNavController throws if the fragment is not hosted by a navigation host, so this
        // needs an attached fragment.
        NavController navController = FragmentKt.findNavController(fragment);
        navController.navigateUp();
    }
}
