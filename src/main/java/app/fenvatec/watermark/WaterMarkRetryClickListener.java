/*
 * Retry button handler for the watermark failure layout. It hides the layout and asks the fragment
 * to request the watermark data again.
 */
package app.fenvatec.watermark;

import android.view.View;

import com.module.fenvatec.general.watermark.WaterMarkFragment;

public final class WaterMarkRetryClickListener implements View.OnClickListener {
    public final WaterMarkFragment fragment;

    @Override
    public final void onClick(View view) {
        // The failure layout is hidden before a new watermark request starts.
        fragment.getBinding().layoutLoadingFailed.setVisibility(View.GONE);
        fragment.requestWaterMark();
    }

    public WaterMarkRetryClickListener(WaterMarkFragment waterMarkFragment) {
        this.fragment = waterMarkFragment;
    }
}
