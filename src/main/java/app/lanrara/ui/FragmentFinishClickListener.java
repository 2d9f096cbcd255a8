/*
 * Click handler that finishes the activity hosting the given LanraRaFragment, with no check for
 * unsaved changes.
 */
package app.lanrara.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFinishClickListener implements View.OnClickListener {
    public final LanraRaFragment fragment;

    public FragmentFinishClickListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException when the fragment has no activity at the
        // time of the click.
        fragment.requireActivity().finish();
    }
}
