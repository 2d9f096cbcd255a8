/*
 * Click handler that saves the LanraRa settings only when the view model reports changed data; on
 * an unchanged page the click does nothing.
 */
package app.lanrara.ui;

import android.view.View;

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanraRaStopClickListener implements View.OnClickListener {
    public final LanraRaFragment fragment;

    public LanraRaStopClickListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanraRaFragment lanraRaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lanraRaFragment, "this$0");
        // Same isDataChanged check as LanraRaBackClickListener, so both handlers treat the page as
        // changed under one rule.
        if (lanraRaFragment.getViewModel().isDataChanged()) {
            lanraRaFragment.getViewModel().saveLanraRa();
        }
    }
}
