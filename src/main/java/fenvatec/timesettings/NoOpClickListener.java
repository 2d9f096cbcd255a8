package fenvatec.timesettings;

import android.view.View;

import com.module.fenvatec.general.timesettings.SelectTimeZoneFragment;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * A shared instance with no state; any click it handles does nothing.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = SelectTimeZoneFragment.DEFAULT_INDEX;
    }
}
