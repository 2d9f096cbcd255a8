/*
 * Click handler that does nothing; the static instance is shared wherever a button needs no
 * action.
 */
package app.ipc.listener;

import android.view.View;


public final class PreviewNoOpClick implements View.OnClickListener {
    public static final PreviewNoOpClick instance = new PreviewNoOpClick();

    @Override
    public final void onClick(View view) {
    }
}
