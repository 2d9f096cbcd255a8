/*
 * Click listener whose onClick does nothing; it keeps no state, so one shared instance serves
 * every caller.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

public final class UpgradeNoopClickListener implements View.OnClickListener {
    public static final UpgradeNoopClickListener instance = new UpgradeNoopClickListener();

    @Override
    public final void onClick(View view) {
    }
}
