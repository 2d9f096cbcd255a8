/*
 * Retry button handler for the WDR failure layout. It hides that layout first, then asks the
 * fragment to load the WDR data again.
 */
package app.remote.wdr;

import android.view.View;

import com.module.fenvatec.general.wdr.WdrFragment;

public final class WdrRetryClickListener implements View.OnClickListener {
    public final WdrFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.getBinding().layoutLoadingFailed.setVisibility(View.GONE);
        fragment.loadWdrData();
    }

    public WdrRetryClickListener(WdrFragment wdrFragment) {
        this.fragment = wdrFragment;
    }
}
