/*
 * Click handler that closes the screen by finishing the activity hosting the BellaZo fragment.
 */
package app.bellazo;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes the hosting activity directly, without the confirmExit step that
 * BellaZoLoadListener goes through.
 */
public final class BellaZoCloseListener implements View.OnClickListener {
    public final BellaZoFragment fragment;

    public BellaZoCloseListener(BellaZoFragment bellaZoFragment) {
        this.fragment = bellaZoFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment bellaZoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bellaZoFragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        bellaZoFragment.requireActivity().finish();
    }
}
