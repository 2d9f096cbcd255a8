/*
 * ViewStub inflate callback that binds the loading-failed layout, hands the binding to the
 * fragment and wires its retry button to NorviDorHideListener.
 */
package app.norvidor.handlers;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

/**
 * 电源管理加载失败布局的 ViewStub 填充监听器
 */
public final class NorviDorInflateListener implements ViewStub.OnInflateListener {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public NorviDorInflateListener(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        LayoutFenvaTecLoadingFailedBinding bind = LayoutFenvaTecLoadingFailedBinding.bind(view);
        // A ViewStub inflates only once, so this binding is stored and the retry listener attached
        // a single time.
        fragment.setLoadFailedBinding(bind);
        bind.btnRetry.setOnClickListener(new NorviDorHideListener(fragment));
    }
}
