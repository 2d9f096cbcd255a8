package app.message.callback;

import androidx.lifecycle.Observer;

import com.client.message.ui.AlertMessageFragment;
import com.tencent.mars.xlog.Log;
import app.common.util.AppContext;
import app.message.rx.consumer.Result;
import xlog.setup.LogConfig;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a refresh result for the alert message list.
 */
public final class AlertMessageRefreshObserver implements Observer {

    public final AlertMessageFragment fragment;

    public AlertMessageRefreshObserver(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public void onChanged(Object obj) {
        AlertMessageFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = AlertMessageFragment.DEFAULT_POSITION;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.d(result, "it");
        // t().j(true) runs on success and on failure alike; on failure the adapter keeps its
        // previous items and the result is only logged.
        if (AppContext.isSuccess(result)) {
            fragment.alertMessageAdapter.h(0, (Collection) ((Result.Success) result).getData());
            fragment.alertMessageAdapter.t().j(true);
        } else {
            fragment.alertMessageAdapter.t().j(true);
            String message = "refreshData " + result;
            int logLevel = LogConfig.logLevel;
            Log.e("AlertMessageFragment", message);
        }
    }
}
