/*
 * Swipe-to-refresh handler for AlertMessageFragment: it asks the fragment to reload its alert
 * messages, then turns off the adapter's load-more, so paging stays off while the list reloads.
 */
package app.message.callback;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.message.ui.AlertMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public AlertRefreshListener(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public final void onRefresh() {
        AlertMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadAlertMessages();
        // The adapter must be set before the first refresh; if it is not, the
        // uninitialized-property exception is thrown after the reload has already started.
        BaseQuickAdapter adapter = fragment.alertMessageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlertMessageAdapter");
            throw null;
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            Log.i("AlertMessageFragment", "emptySwipeLayout onRefresh");
        }
    }

    public final AlertMessageFragment fragment;
}
