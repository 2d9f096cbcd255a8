/*
 * Click handler that asks the deterrence fragment's view model to save the deterrence settings. It
 * behaves exactly like DeterrenceReloadClickListener.
 */
package app.fenvatec.deterrence;

import android.view.View;

import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;

public final class DeterrenceRefreshClickListener implements View.OnClickListener {
    public final DeterrenceFragment fragment;

    public DeterrenceRefreshClickListener(DeterrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeterrenceFragment fragment = this.fragment;
        fragment.getViewModel().saveDeterrence();
    }
}
