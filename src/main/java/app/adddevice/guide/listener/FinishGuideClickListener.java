/*
 * Click handler in the installation guide that closes the whole hosting activity instead of going
 * back inside it.
 */
package app.adddevice.guide.listener;

import android.view.View;

import com.selmelin.adddevice.guide.InstallationGuideWebFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishGuideClickListener implements android.view.View.OnClickListener {

    public final InstallationGuideWebFragment fragment;

    public FinishGuideClickListener(InstallationGuideWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InstallationGuideWebFragment installationGuideWebFragment = fragment;
        Intrinsics.checkNotNullParameter(installationGuideWebFragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        installationGuideWebFragment.requireActivity().finish();
    }
}
