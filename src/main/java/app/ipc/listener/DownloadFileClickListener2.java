/*
 * Provides one shared click listener instance whose onClick does nothing when the view is tapped.
 */
package app.ipc.listener;

import android.view.View;


public final class DownloadFileClickListener2 implements View.OnClickListener {
    public static final DownloadFileClickListener2 instance = new DownloadFileClickListener2();

    @Override
    public final void onClick(View view) {
    }
}
