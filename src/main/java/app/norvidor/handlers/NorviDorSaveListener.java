package app.norvidor.handlers;

import android.view.View;

import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

/**
 * 保存电源管理设置按钮点击监听器
 */
public final class NorviDorSaveListener implements View.OnClickListener {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public NorviDorSaveListener(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Same call as NorviDorApplyListener. Both buttons go through the view model's
        // savePowerData.
        fragment.getViewModel().savePowerData();
    }
}
