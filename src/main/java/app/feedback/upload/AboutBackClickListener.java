/*
 * Handles the back control on AboutFragment by moving up one destination in the navigation graph
 * that hosts the fragment.
 */
package app.feedback.upload;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.module.personcenter.ui.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutBackClickListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public AboutBackClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // findNavController throws if the fragment is not inside a navigation host, so the
        // listener only works once the fragment is attached there.
        NavController navController = FragmentKt.findNavController(this.fragment);
        navController.navigateUp();
    }
}
