/*
 * Handles one page of alert messages arriving from a load-more request. A Success result appends
 * its list to the end of the adapter, and the page size decides whether more pages are offered.
 * Any other result marks the load as failed and logs it.
 */
package app.message.callback;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.client.message.ui.AlertMessageFragment;
import com.tencent.mars.xlog.Log;
import app.message.rx.consumer.Result;
import xlog.setup.LogConfig;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提醒消息加载更多
 */
public final class AlertMessageLoadMoreObserver implements Observer {

    public final AlertMessageFragment fragment;

    public AlertMessageLoadMoreObserver(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public void onChanged(Object value) {
        AlertMessageFragment fragment = this.fragment;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // A Success result carries a List in its data field, which is appended below the rows
        // already shown.
        if ((result instanceof Result.Success)) {
            fragment.alertMessageAdapter.addData((Collection) ((Result.Success) result).data);
            // A short page means the last page: 5 items calls loadMoreEnd, which stops further
            // requests, while 7 or more calls loadMoreComplete, which allows the next page.
            if (((List) ((Result.Success) result).data).size() < 7) {
                fragment.alertMessageAdapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                fragment.alertMessageAdapter.getLoadMoreModule().loadMoreComplete();
            }
            return;
        }
        // Every non-Success result ends up here, so the footer switches to its failed state and
        // the user can retry.
        fragment.alertMessageAdapter.getLoadMoreModule().loadMoreFail();
        String message = "loadMore fail " + result;
        Log.e("SysMessageFragment", message);
    }
}
