/*
 * Prepends refreshed system messages to the adapter on success and logs the result otherwise.
 * Unlike the alert refresh observer, it does not change the load-more state.
 */
package app.message.callback;

import androidx.lifecycle.Observer;

import com.client.message.adapter.SysMessageAdapter;
import com.client.message.ui.SysMessageFragment;
import com.tencent.mars.xlog.Log;
import app.message.rx.consumer.Result;
import xlog.setup.LogConfig;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class SysMessageRefreshObserver implements Observer {

    public final SysMessageFragment fragment;

    public SysMessageRefreshObserver(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public void onChanged(Object value) {
        SysMessageFragment fragment = this.fragment;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // New items go in at position 0, above the existing rows, in the order the result lists
        // them.
        if ((result instanceof Result.Success)) {
            ((SysMessageAdapter) fragment.adapter).addData(0, (Collection) ((Result.Success) result).data);
        } else {
            // A failure only writes a log line. The list and its paging state are left unchanged.
            String message = "refreshData " + result;
            Log.e("SysMessageFragment", message);
        }
    }
}
