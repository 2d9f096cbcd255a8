/*
 * Shared no-op click handler; ShareDeviceClickListener uses it for its dialog's cancel slot.
 */
package app.ipc.preview;

import android.view.View;


public final class IdleClickListener implements View.OnClickListener {
    public final static IdleClickListener INSTANCE = new IdleClickListener();

    @Override
    public final void onClick(View it) {
    }
}
