/*
 * Click handler that starts saving the power-management settings through the view model's
 * savePowerData.
 */
package app.norvidor.handlers;

import android.view.View;

import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

/**
 * 应用电源管理设置按钮点击监听器
 */
public final class NorviDorApplyListener implements View.OnClickListener {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public NorviDorApplyListener(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().savePowerData();
    }
}
