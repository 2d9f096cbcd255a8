/*
 * Handles each load-more result for the system message list of a SysMessageFragment and sets the
 * adapter's load-more state to match. A non-empty success list is appended after the shown items
 * and the page is marked complete. An empty success list ends paging. Any other result marks the
 * page failed and is logged. The fragment's adapter must be set before a value arrives, or an
 * uninitialized-property exception is thrown.
 */
package app.message.callback;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.message.ui.SysMessageFragment;
import com.tencent.mars.xlog.Log;

import app.message.rx.consumer.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SysDataObserver implements Observer {
    public SysDataObserver(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public final void onChanged(Object value) {
        SysMessageFragment fragment = this.fragment;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if ((result instanceof Result.Success)) {
            List list = (List) ((Result.Success) result).data;
            if (list.isEmpty()) {
                BaseQuickAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                } else {
                    // No older messages: end load more
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                    return;
                }
            } else {
                BaseQuickAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                } else {
                    // addData appends, so the older page goes after the items already shown;
                    // SysLoadMoreListener relies on the last item being the oldest.
                    adapter.addData(list);
                    BaseQuickAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    } else {
                        currentAdapter.getLoadMoreModule().loadMoreComplete();
                        return;
                    }
                }
            }
        } else {
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else {
                // The items already shown stay in place; only the load-more state changes to
                // failed.
                adapter.getLoadMoreModule().loadMoreFail();
                Log.e("SysMessageFragment", "loadMore Error " + result);
            }
        }
    }

    public final SysMessageFragment fragment;
}
