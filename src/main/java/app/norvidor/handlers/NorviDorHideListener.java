/*
 * Retry click handler for the power-management failure view: it hides the empty-view stub and asks
 * the fragment to load the details again.
 */
package app.norvidor.handlers;

import android.view.View;

import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

/**
 * 隐藏电源管理设置按钮点击监听器
 */
public final class NorviDorHideListener implements View.OnClickListener {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public NorviDorHideListener(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.emptyViewStub.setVisibility(View.GONE);
        fragment.loadDetails();
    }
}
