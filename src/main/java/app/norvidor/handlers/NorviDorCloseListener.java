/*
 * Click handler that finishes the activity hosting the power-management fragment, leaving without
 * saving.
 */
package app.norvidor.handlers;

import android.view.View;


import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

/**
 * 关闭电源管理设置按钮点击监听器
 */
public final class NorviDorCloseListener implements View.OnClickListener {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public NorviDorCloseListener(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
