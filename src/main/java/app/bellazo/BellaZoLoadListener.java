/*
 * Click handler that asks the BellaZo fragment to run its confirmExit step instead of closing the
 * activity directly.
 */
package app.bellazo;

import android.view.View;

import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BellaZoLoadListener implements View.OnClickListener {
    public final BellaZoFragment fragment;

    public BellaZoLoadListener(BellaZoFragment bellaZoFragment) {
        this.fragment = bellaZoFragment;
    }

    @Override
    public final void onClick(View view) {
        BellaZoFragment bellaZoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bellaZoFragment, "this$0");
        // All exit handling, including whether the screen closes, is left to the fragment's
        // confirmExit.
        bellaZoFragment.confirmExit();
    }
}
