/*
 * Reacts to a Boolean edit-mode value by reshaping the alert message list. The value is acted on
 * only while the fragment is visible. Entering edit mode shows the select-all bar with a zero
 * count and turns off pull-to-refresh and load-more. Leaving edit mode reverses these steps. The
 * adapter's select mode and its item check flags are rebuilt only when the value differs from what
 * the adapter already holds.
 */
package app.message.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.client.message.R;
import com.client.message.adapter.AlertMessageAdapter;
import com.client.message.databinding.AlertMsgFragmentBinding;
import com.client.message.ui.AlertMessageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提醒消息编辑模式切换
 */
public final class AlertMessageEditModeObserver implements Observer {

    /**
     * Fragment whose binding, adapter and fields are all read and written on each change.
     */
    public final AlertMessageFragment fragment;

    public AlertMessageEditModeObserver(AlertMessageFragment alertMessageFragment) {
        this.fragment = alertMessageFragment;
    }

    @Override
    public void onChanged(Object value) {
        AlertMessageFragment fragment = this.fragment;
        Boolean it = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Values that arrive while the fragment is hidden are dropped, so nothing in the view or
        // adapter is updated for them.
        if (fragment.isVisible()) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The edit flag is also stored in the fragment's isLoading field, so that field reads
            // true for as long as edit mode is on.
            fragment.isLoading = it.booleanValue();
            boolean isEditMode = it;
            ((AlertMsgFragmentBinding) fragment.binding).alertCheckAllLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            // Entering edit mode always resets the label to zero selected, since no items are
            // checked at that point.
            if (isEditMode) {
                ((AlertMsgFragmentBinding) fragment.binding).tvAlertSelectAll.setText(fragment.getString(R.string.message_selected, 0));
            }
            ((AlertMsgFragmentBinding) fragment.binding).swipeRefreshLayout.setEnabled(!isEditMode);
            // Refresh and load-more are both turned off while editing, so new rows cannot shift
            // the selection under the user.
            fragment.alertMessageAdapter.getLoadMoreModule().setEnableLoadMore(!isEditMode);
            AlertMessageAdapter alertMessageAdapter = fragment.alertMessageAdapter;
            // A repeated value, such as true arriving while the adapter is already in select mode,
            // skips the reset and the full rebind.
            if (isEditMode != alertMessageAdapter.selectMode) {
                alertMessageAdapter.selectMode = isEditMode;
                // Only leaving edit mode clears every item's checked flag, so the next time edit
                // mode is entered nothing is preselected.
                if (!isEditMode) {
                    int size = alertMessageAdapter.getData().size();
                    for (int index = 0; index < size; index++) {
                        alertMessageAdapter.getData().get(index).checked = false;
                    }
                }
                alertMessageAdapter.notifyDataSetChanged();
            }
        }
    }
}
