package app.message.callback;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.client.message.ui.AlertMessageFragment;
import com.tencent.mars.xlog.Log;
import app.common.util.AppContext;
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
    public void onChanged(Object obj) {
        AlertMessageFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = AlertMessageFragment.DEFAULT_POSITION;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.d(result, "it");
        if (AppContext.isSuccess(result)) {
            // New items are appended with i, then the batch size picks the follow-up call.
            fragment.alertMessageAdapter.i((Collection) ((Result.Success) result).getData());
            // A batch of fewer than 7 items, an empty one included, takes the g branch with false;
            // 7 or more calls f(). For example 5 items go to g, 7 go to f.
            if (((List) ((Result.Success) result).getData()).size() < 7) {
                BaseLoadMoreModule.g(fragment.alertMessageAdapter.t(), false, 1, (Object) null);
            } else {
                fragment.alertMessageAdapter.t().f();
            }
            return;
        }
        // On failure nothing is appended; h() is called and the result is logged under the
        // SysMessageFragment tag.
        fragment.alertMessageAdapter.t().h();
        String message = "loadMore fail " + result;
        int logLevel = LogConfig.logLevel;
        Log.e("SysMessageFragment", message);
    }
}
