/*
 * Click handler for an AlertMessageFragment that calls setEditMode(false) on every click. The
 * clicked view is ignored, so one instance can serve several views.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.AlertMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertRefreshClickListener implements View.OnClickListener {
    
    public AlertRefreshClickListener(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public final void onClick(View v) {
        AlertMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setEditMode(false);
    }

    public final AlertMessageFragment fragment;
}
