/*
 * Switches the system message list into and out of edit mode when a Boolean arrives. It acts only
 * while the fragment is visible, and only when the value differs from the adapter's select mode.
 * Entering edit mode turns off refresh and load-more, shows the selection bar, wires its two icons
 * and resets the count text to zero. Leaving edit mode hides the bar and turns paging back on.
 * Both directions then clear every item's check flag and rebind the list.
 */
package app.message.callback;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.client.message.R;
import com.client.message.adapter.SysMessageAdapter;
import com.client.message.databinding.LayoutSelectEditBinding;
import com.client.message.databinding.SystemMsgFragmentBinding;
import com.client.message.ui.SysMessageFragment;
import app.message.bean.SystemMsgBean;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SysMessageEditModeObserver implements Observer {

    public final SysMessageFragment fragment;

    public SysMessageEditModeObserver(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public void onChanged(Object value) {
        SysMessageFragment fragment = this.fragment;
        Boolean isEditMode = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Changes that arrive while the fragment is hidden are ignored, and the adapter keeps its
        // previous mode.
        if (fragment.isVisible()) {
            Intrinsics.checkNotNullExpressionValue(isEditMode, "it");
            boolean isEdit = isEditMode;
            // Comparing with the adapter's selectMode makes a repeated value a no-op, so the list
            // is not rebound again.
            if (isEdit != ((SysMessageAdapter) fragment.adapter).selectMode) {
                if (isEdit) {
                    ((SystemMsgFragmentBinding) fragment.binding).swipeRefreshLayout.setEnabled(false);
                    ((SysMessageAdapter) fragment.adapter).getLoadMoreModule().setEnableLoadMore(false);
                    LayoutSelectEditBinding layoutSelectEditBinding = ((SystemMsgFragmentBinding) fragment.binding).layoutSelectEdit;
                    layoutSelectEditBinding.getRoot().setVisibility(View.VISIBLE);
                    // New listeners are attached each time edit mode is entered, replacing earlier
                    // ones. The have-read icon gets the listener that calls setAllSelected(false).
                    layoutSelectEditBinding.ivCheckAllDelete.setOnClickListener(new SysMessageClickListener(fragment));
                    layoutSelectEditBinding.ivCheckAllHaveRead.setOnClickListener(new SysMessageCancelClickListener(fragment));
                    String format = fragment.getResources().getString(R.string.message_selected_message);
                    Intrinsics.checkNotNullExpressionValue(format, "resources.getString(R.st…message_selected_message)");
                    TextView textView = ((SystemMsgFragmentBinding) fragment.binding).layoutSelectEdit.tvSelectedCount;
                    // The format string receives a single argument of 0, so the bar opens showing
                    // zero selected messages.
                    String selectedText = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
                    Intrinsics.checkNotNullExpressionValue(selectedText, "format(format, *args)");
                    textView.setText(selectedText);
                } else {
                    ((SystemMsgFragmentBinding) fragment.binding).layoutSelectEdit.getRoot().setVisibility(View.GONE);
                    ((SystemMsgFragmentBinding) fragment.binding).swipeRefreshLayout.setEnabled(true);
                    ((SysMessageAdapter) fragment.adapter).getLoadMoreModule().setEnableLoadMore(true);
                }
                // Unlike the alert observer, this clears the checked flags in both directions. The
                // notifyDataSetChanged call afterwards redraws every row in the new mode.
                SysMessageAdapter messageAdapter = (SysMessageAdapter) fragment.adapter;
                boolean isEdit2 = isEditMode;
                messageAdapter.selectMode = isEdit2;
                for (SystemMsgBean msgBody : messageAdapter.getData()) {
                    msgBody.checked = false;
                }
                ((SysMessageAdapter) fragment.adapter).notifyDataSetChanged();
            }
        }
    }
}
