package app.account.fragment.listener;

import android.view.View;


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
        // Has no effect; the click is deliberately ignored.
    }
}
