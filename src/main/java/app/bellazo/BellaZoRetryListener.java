package app.bellazo;

import android.view.View;

import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls retry on the view model when tapped, exactly as BellaZoRunListener does; keep the
 * two in step.
 */
public final class BellaZoRetryListener implements View.OnClickListener {
    public final BellaZoFragment fragment;

    public BellaZoRetryListener(BellaZoFragment bellaZoFragment) {
        this.fragment = bellaZoFragment;
    }

    @Override
    public final void onClick(View view) {
        BellaZoFragment bellaZoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bellaZoFragment, "this$0");
        bellaZoFragment.getViewModel().save();
    }
}
