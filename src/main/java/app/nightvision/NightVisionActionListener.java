/*
 * Click handler that asks the night-vision fragment's view model to save the settings; the view
 * model is fetched from the fragment on every click.
 */
package app.nightvision;

import android.view.View;

import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment;

/**
 * 夜视设置按钮点击监听器，调用视图模型保存设置
 */
public final class NightVisionActionListener implements View.OnClickListener {
    /** NightVisionFragment fragment */
    public final NightVisionFragment fragment;

    public NightVisionActionListener(NightVisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().saveNightVisionData();
    }
}
