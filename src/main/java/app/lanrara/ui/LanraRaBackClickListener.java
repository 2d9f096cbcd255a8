/*
 * Back handler for the LanraRa screen: when the view model reports changed data it asks the
 * fragment to show its save dialog, otherwise it finishes the host activity.
 */
package app.lanrara.ui;

import android.view.View;

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanraRaBackClickListener implements View.OnClickListener {
    public final LanraRaFragment fragment;

    public LanraRaBackClickListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanraRaFragment lanraRaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lanraRaFragment, "this$0");
        // Only one branch runs per click, so this handler never closes a page with changed data.
        if (lanraRaFragment.getViewModel().isDataChanged()) {
            lanraRaFragment.showSaveDialog();
        } else {
            lanraRaFragment.requireActivity().finish();
        }
    }
}
