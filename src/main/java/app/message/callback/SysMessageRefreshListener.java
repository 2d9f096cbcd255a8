/*
 * Pull-to-refresh handler that reloads system messages by calling the fragment's loadMessages on
 * each swipe.
 */
package app.message.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.client.message.ui.SysMessageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新系统消息
 */
public final class SysMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SysMessageFragment fragment;

    public SysMessageRefreshListener(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public final void onRefresh() {
        SysMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each swipe starts a new load, and no check is made for one already in progress.
        fragment.loadMessages();
    }
}
