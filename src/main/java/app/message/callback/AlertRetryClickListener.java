/*
 * Retry button handler for the alert list's no-network view. Each click asks the alert view model
 * to refresh messages, passing the alarm ids and system ids held by the shared message view model.
 */
package app.message.callback;

import android.view.View;

import com.client.message.ui.AlertMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertRetryClickListener implements View.OnClickListener {
    public AlertRetryClickListener(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAlertViewModel().refreshMessages(fragment.getMessageViewModel().getAlarmIds(), fragment.getMessageViewModel().getSystemIds());
    }

    public final AlertMessageFragment fragment;
}
