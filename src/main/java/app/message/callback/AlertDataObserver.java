/*
 * Reacts to each new alert-message result for an AlertMessageFragment by updating its list
 * adapter. On success the list is shown and the plain empty layout becomes the empty view, so an
 * empty list shows that layout. On any other result the list is left as it was and the empty view
 * becomes a no-network layout whose retry button uses AlertRetryClickListener to ask the view
 * model for a refresh. The fragment's adapter must be set before a value arrives, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.message.callback;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.message.R;
import com.client.message.databinding.AlertMsgFragmentBinding;
import com.client.message.ui.AlertMessageFragment;

import app.message.rx.consumer.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlertDataObserver implements Observer {
    public AlertDataObserver(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public final void onChanged(Object value) {
        AlertMessageFragment fragment = this.fragment;
        Result it = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if ((it instanceof Result.Success)) {
            List list = (List) ((Result.Success) it).data;


            BaseQuickAdapter adapter = fragment.alertMessageAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAlertMessageAdapter");
                throw null;
            } else {
                // Replaces any no-network view left by an earlier failure, so an empty success
                // list now shows the plain empty layout.
                adapter.setEmptyView(R.layout.message_empty_view);
                BaseQuickAdapter currentAdapter = fragment.alertMessageAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAlertMessageAdapter");
                    throw null;
                } else {
                    currentAdapter.setList(list);
                }
            }

        } else {
            // Every result other than Success counts as a failure here; the shown items stay and
            // only the empty view changes.
            BaseQuickAdapter adapter = fragment.alertMessageAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAlertMessageAdapter");
                throw null;
            } else {
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Inflated against the recycler view with attachToRoot false, so the view gets the
                // recycler's layout params but is attached by the adapter, not by the inflater.
                View inflate = fragment.getLayoutInflater().inflate(R.layout.message_no_network_view, ((AlertMsgFragmentBinding) binding).messageRecycle, false);
                ((Button) inflate.findViewById(R.id.btn_message_retry)).setOnClickListener(new AlertRetryClickListener(fragment));
                Intrinsics.checkNotNullExpressionValue(inflate, "networkExceptionView");
                adapter.setEmptyView(inflate);
            }

        }
    }

    public final AlertMessageFragment fragment;
}
