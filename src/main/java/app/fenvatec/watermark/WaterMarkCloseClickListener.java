/*
 * Click handler that finishes the activity hosting the watermark fragment. This closes the whole
 * screen rather than only removing the fragment.
 */
package app.fenvatec.watermark;

import android.view.View;

import com.module.fenvatec.general.watermark.WaterMarkFragment;

public final class WaterMarkCloseClickListener implements View.OnClickListener {
    public final WaterMarkFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }

    public WaterMarkCloseClickListener(WaterMarkFragment waterMarkFragment) {
        this.fragment = waterMarkFragment;
    }
}
