/*
 * Inflate listener for the loading-failed ViewStub: once the stub inflates it binds the inflated
 * view, hands the binding to the fragment and wires the retry button to LanraRaHideClickListener.
 */
package app.lanrara.ui;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFailedInflateListener implements ViewStub.OnInflateListener {
    public final LanraRaFragment fragment;

    public LoadingFailedInflateListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        LanraRaFragment lanraRaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lanraRaFragment, "this$0");
        // bind works on the inflated view passed in and throws if a required child view is missing
        // from it.
        LayoutFenvaTecLoadingFailedBinding bind = LayoutFenvaTecLoadingFailedBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(inflated)");
        lanraRaFragment.setLoadingFailedBinding(bind);
        // A ViewStub inflates only once, so the retry listener is attached a single time per stub.
        bind.btnRetry.setOnClickListener(new LanraRaHideClickListener(lanraRaFragment));
    }
}
