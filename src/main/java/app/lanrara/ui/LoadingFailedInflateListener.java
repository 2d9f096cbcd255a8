package app.lanrara.ui;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;

import j.y.c.Intrinsics;

/**
 * Runs when the loading-failed stub inflates. It binds the inflated view and wires up the retry
 * button.
 */
public final class LoadingFailedInflateListener implements ViewStub.OnInflateListener {
    public final LanraRaFragment fragment;

    public LoadingFailedInflateListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        LanraRaFragment lanraRaFragment = this.fragment;
        int initMarker = LanraRaFragment.INIT_MARKER;
        Intrinsics.e(lanraRaFragment, "this$0");
        LayoutFenvaTecLoadingFailedBinding bind = LayoutFenvaTecLoadingFailedBinding.bind(view);
        Intrinsics.d(bind, "bind(inflated)");
        // Stored on the fragment so the failed layout's views can be reached after inflation.
        lanraRaFragment.loadingFailedBinding = bind;
        // Retry hides the first stub and calls loadData again.
        bind.btnRetry.setOnClickListener(new LanraRaHideClickListener(lanraRaFragment));
    }
}
