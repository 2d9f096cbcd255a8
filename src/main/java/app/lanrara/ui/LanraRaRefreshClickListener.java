/*
 * Click handler that asks the fragment's view model to save the LanraRa settings on every click.
 */
package app.lanrara.ui;

import android.view.View;

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanraRaRefreshClickListener implements View.OnClickListener {
    public final LanraRaFragment fragment;

    public LanraRaRefreshClickListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanraRaFragment lanraRaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lanraRaFragment, "this$0");
        // Unlike LanraRaStopClickListener there is no isDataChanged check here, so an unchanged
        // page still calls saveLanraRa.
        lanraRaFragment.getViewModel().saveLanraRa();
    }
}
