/*
 * Click handler that finishes the activity hosting the night-vision fragment, closing the page
 * without saving.
 */
package app.nightvision;

import android.view.View;


import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment;

/**
 * 关闭夜视设置页面的按钮点击监听器
 */
public final class NightVisionCloseListener implements View.OnClickListener {
    /** NightVisionFragment fragment */
    public final NightVisionFragment fragment;

    public NightVisionCloseListener(NightVisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireActivity().finish();
    }
}
