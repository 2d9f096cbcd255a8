/*
 * Retry handler for the LanraRa screen that hides firstStub and asks the fragment to load its data
 * again.
 */
package app.lanrara.ui;

import android.view.View;

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;
import com.module.fenvatec.databinding.FragmentLanraRaBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanraRaHideClickListener implements View.OnClickListener {
    public final LanraRaFragment fragment;

    public LanraRaHideClickListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanraRaFragment lanraRaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lanraRaFragment, "this$0");
        FragmentLanraRaBinding fragmentLanraRaBinding = lanraRaFragment.binding;
        // binding must already be set by the fragment; if it is null,
        // UninitializedPropertyAccessException is thrown and the throw null after it is never
        // reached.
        if (fragmentLanraRaBinding != null) {
            // The stub takes no layout space while the reload runs.
            fragmentLanraRaBinding.firstStub.setVisibility(View.GONE);
            // Hiding comes first, so whatever loadData shows afterwards is not undone by this
            // handler.
            lanraRaFragment.loadData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
