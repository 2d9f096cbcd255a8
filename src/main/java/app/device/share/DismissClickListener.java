package app.device.share;

import android.view.View;

// Lambda meaning: Empty click handler for the failure dialog's button.
public final class DismissClickListener implements View.OnClickListener {

    /**
     * Stateless, shared instance; a click on it performs no action.
     */
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(View view) {
        // No operation.
    }
}
