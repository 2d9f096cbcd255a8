/*
 * Toggles a device row's checked flag when a child view of that row is tapped. It then redraws the
 * device list and asks the fragment to recompute the select-all state from the list of enabled
 * devices captured when the listener was built.
 */
package app.feedback.upload;

import android.view.View;

import app.feedback.item.DevicesLogItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.ui.FeedbackFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDeviceItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final FeedbackFragment fragment;
    public final List devices;

    public FeedbackDeviceItemClickListener(FeedbackFragment fragment, List devices) {
        this.fragment = fragment;
        this.devices = devices;
    }

    @Override
    public final void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
        FeedbackFragment fragment = this.fragment;
        List enableDeviceList = this.devices;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(enableDeviceList, "$enableDeviceList");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Each of the three adapter lookups throws the uninitialized-property exception if the
        // fragment has no adapter yet, so this listener must only fire after the adapter is set.
        BaseQuickAdapter deviceAdapter = fragment.getDevicesLogAdapter();
        if (deviceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        DevicesLogItem item = (DevicesLogItem) deviceAdapter.getData().get(position);
        BaseQuickAdapter currentAdapter = fragment.getDevicesLogAdapter();
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The flag is read through a second lookup at the same position, which with the same
        // adapter is the same item, so the value simply flips, for example false to true.
        item.setChecked(!((DevicesLogItem) currentAdapter.getData().get(position)).isChecked());
        BaseQuickAdapter notifyAdapter = fragment.getDevicesLogAdapter();
        if (notifyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // notifyDataSetChanged redraws every row, not only the tapped one.
        notifyAdapter.notifyDataSetChanged();
        // Runs after the flag change so that the select-all state reflects the new value.
        fragment.updateSelectAllCheck(enableDeviceList);
    }
}
