package app.norvidor.handlers;

import android.view.View;

import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

/**
 * 请求电源管理设置按钮点击监听器
 */
public final class NorviDorRequestListener implements View.OnClickListener {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public NorviDorRequestListener(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The back arrow: leaves, or asks first when the data changed.
        fragment.confirmExit();
    }
}
