/*
 * Click handler that hands the decision to the night-vision fragment's handleExit instead of
 * finishing the activity itself.
 */
package app.nightvision;

import android.view.View;

import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment;

/**
 * 夜视设置按钮点击监听器，交由页面处理
 */
public final class NightVisionRefreshListener implements View.OnClickListener {
    /** NightVisionFragment fragment */
    public final NightVisionFragment fragment;

    public NightVisionRefreshListener(NightVisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleExit();
    }
}
