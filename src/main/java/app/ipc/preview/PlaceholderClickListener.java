/*
 * Shared no-op click handler, used as the cancel slot of FenvaTecClickListener's download-exit
 * dialog.
 */
package app.ipc.preview;

import android.view.View;


public final class PlaceholderClickListener implements View.OnClickListener {
    public final static PlaceholderClickListener INSTANCE = new PlaceholderClickListener();

    @Override
    public final void onClick(View it) {
    }
}
