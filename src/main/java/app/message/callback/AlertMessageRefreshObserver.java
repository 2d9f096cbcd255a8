/*
 * Puts refreshed alert messages at the top of the list. On success the new items are inserted at
 * index 0 above the existing rows. In both outcomes load-more is turned back on, so a failed
 * refresh does not leave paging disabled.
 */
package app.message.callback;

import androidx.lifecycle.Observer;

import com.client.message.ui.AlertMessageFragment;
import com.tencent.mars.xlog.Log;
import app.message.rx.consumer.Result;
import xlog.setup.LogConfig;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class AlertMessageRefreshObserver implements Observer {

    public final AlertMessageFragment fragment;

    public AlertMessageRefreshObserver(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public void onChanged(Object value) {
        AlertMessageFragment fragment = this.fragment;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // Inserting at position 0 keeps the refreshed items above the rows that are already
        // loaded.
        if ((result instanceof Result.Success)) {
            fragment.alertMessageAdapter.addData(0, (Collection) ((Result.Success) result).data);
            fragment.alertMessageAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            // Load-more is turned on again even on failure, which matches the success branch. A
            // failure is also logged with the result's string form.
            fragment.alertMessageAdapter.getLoadMoreModule().setEnableLoadMore(true);
            String message = "refreshData " + result;
            Log.e("AlertMessageFragment", message);
        }
    }
}
