/*
 * Close button handler for the WDR screen. It finishes the whole hosting activity, not just
 * WdrFragment.
 */
package app.remote.wdr;

import android.view.View;

import com.module.fenvatec.general.wdr.WdrFragment;

public final class WdrCloseClickListener implements View.OnClickListener {
    public final WdrFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }

    public WdrCloseClickListener(WdrFragment wdrFragment) {
        this.fragment = wdrFragment;
    }
}
