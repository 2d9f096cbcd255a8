package app.feedback.upload;

import android.view.View;

import app.feedback.item.DevicesLogItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.ui.FeedbackFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flips the checked flag of the tapped device, redraws the list and lets the fragment update its
 * select-all box.
 */
public final class FeedbackDeviceItemClickListener implements g.f.a.a.a.p.a {
    public final FeedbackFragment fragment;
    public final List devices;

    public FeedbackDeviceItemClickListener(FeedbackFragment fragment, List devices) {
        this.fragment = fragment;
        this.devices = devices;
    }

    @Override
    public final void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
        FeedbackFragment fragment = this.fragment;
        List enableDeviceList = this.devices;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(enableDeviceList, "$enableDeviceList");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        BaseQuickAdapter deviceAdapter = fragment.adapter;
        if (deviceAdapter == null) {
            Intrinsics.m("adapter");
            throw null;
        }
        DevicesLogItem item = (DevicesLogItem) deviceAdapter.b_4.get(position);
        BaseQuickAdapter currentAdapter = fragment.adapter;
        if (currentAdapter == null) {
            Intrinsics.m("adapter");
            throw null;
        }
        // Both sides read the same list entry, so this only inverts its flag.
        item.checked = !((DevicesLogItem) currentAdapter.b_4.get(position)).checked;
        BaseQuickAdapter notifyAdapter = fragment.adapter;
        if (notifyAdapter == null) {
            Intrinsics.m("adapter");
            throw null;
        }
        notifyAdapter.notifyDataSetChanged();
        // Select-all is judged against the device list captured when this listener was built, not
        // against the adapter's current data.
        FeedbackFragment.updateSelectAllCheck(fragment, enableDeviceList);
    }
}
