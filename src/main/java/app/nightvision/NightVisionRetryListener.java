/*
 * Click handler that calls saveNightVisionData on the fragment's view model, the same call
 * NightVisionActionListener makes, so both buttons share one save path.
 */
package app.nightvision;

import android.view.View;

import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment;

/**
 * 夜视设置按钮点击监听器，调用视图模型保存设置
 */
public final class NightVisionRetryListener implements View.OnClickListener {
    /** NightVisionFragment fragment */
    public final NightVisionFragment fragment;

    public NightVisionRetryListener(NightVisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().saveNightVisionData();
    }
}
