/*
 * Shared no-op click handler, used as the cancel slot of BackPressClickListener's download-exit
 * dialog.
 */
package app.ipc.preview;

import android.view.View;


public final class ReservedClickListener implements View.OnClickListener {
    public final static ReservedClickListener INSTANCE = new ReservedClickListener();

    @Override
    public final void onClick(View it) {
    }
}
