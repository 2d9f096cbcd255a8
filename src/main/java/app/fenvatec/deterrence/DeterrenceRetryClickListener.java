/*
 * Click handler that calls the deterrence fragment's handleBackPressed, so a click here follows
 * the same path as a back press on that fragment.
 */
package app.fenvatec.deterrence;

import android.view.View;

import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;

public final class DeterrenceRetryClickListener implements View.OnClickListener {
    public final DeterrenceFragment fragment;

    public DeterrenceRetryClickListener(DeterrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeterrenceFragment fragment = this.fragment;
        fragment.handleBackPressed();
    }
}
