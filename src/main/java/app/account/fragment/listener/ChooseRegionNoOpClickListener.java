package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.ChooseRegionFragment;

/**
 * Click listener that does nothing.
 */
public final class ChooseRegionNoOpClickListener implements View.OnClickListener {

    /**
     * A single shared instance, since the listener holds no state.
     */
    public static final ChooseRegionNoOpClickListener instance = new ChooseRegionNoOpClickListener();

    @Override
    public final void onClick(View v) {
        // Reads a constant and has no effect; the click is deliberately ignored.
        int defaultValue = ChooseRegionFragment.DEFAULT_VALUE;
    }
}
