/*
 * Click handler bound to an AlertMessageFragment; every click calls the fragment's setAllSelected
 * with false, whichever view was clicked.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.AlertMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertFilterClickListener implements View.OnClickListener {
    public AlertFilterClickListener(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setAllSelected(false);
    }

    /**
     * Held strongly, so the fragment stays reachable while a view keeps this listener.
     */
    public final AlertMessageFragment fragment;
}
