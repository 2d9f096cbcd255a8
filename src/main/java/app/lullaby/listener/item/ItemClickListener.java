/*
 * Handles clicks inside one lullaby row. The position field picks which action runs; it is not the
 * row's place in the list. The holder is cast to the row binding, and the row's ChannelItem and
 * view model are read from it. Each case does nothing when the view model is null. The actions
 * report back through view-model LiveData events or the item's own visibility values.
 */
package app.lullaby.listener.item;

import android.view.View;

import com.module.lullaby.LullabiesViewModel;
import com.module.lullaby.databinding.ItemLullabyBinding;
import com.module.lullaby.databinding.ItemLullabyBindingImpl;
import com.tencent.mars.xlog.Log;

import app.base.session.ValueHolder;
import app.lullaby.ui.channel.ChannelItem;
import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must be an ItemLullabyBindingImpl; onClick casts it and throws ClassCastException for any
     * other ItemActions.
     */
    public final ItemActions holder;
    /**
     * Action code from 1 to 5; any other value makes a click do nothing.
     */
    public final int position;

    /**
     * Marker interface with no methods; it only types the holder field.
     */
    public interface ItemActions {

    }

    public ItemClickListener(ItemActions holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ItemLullabyBinding binding = (ItemLullabyBindingImpl) holder;
        // 按点击来源分发到对应的条目操作
        switch (position) {
            case 1: {
                final ChannelItem item = binding.mData;
                final LullabiesViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    Log.d(viewModel.getTag(), "on click onUpdateLullaby");
                    // Only an item flagged isAdd sets the success event to true; for any other
                    // item the click only logs.
                    if (item.isAdd()) {
                        viewModel.getMutableSuccess().setValue(new ValueHolder<>(Boolean.TRUE));
                    }
                }
                break;
            }
            case 2: {
                final ChannelItem item = binding.mData;
                final LullabiesViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    // 防止快速重复点击
                    if (System.currentTimeMillis() - viewModel.getLastUpdateTime() > viewModel.getDebounceMillis()) {
                        // The timestamp is updated only for accepted clicks, so ignored clicks do
                        // not extend the wait.
                        viewModel.setLastUpdateTime(System.currentTimeMillis());
                        // Boolean.TRUE.equals treats a null live value as not selected, so such a
                        // click requests play state true.
                        if (Boolean.TRUE.equals(item.getSelectedLive().getValue())) {
                            viewModel.setPlayState(item, false);
                        } else {
                            viewModel.setPlayState(item, true);
                        }
                        Log.d(viewModel.getTag(), "on click Play audio item");
                    }
                }
                break;
            }
            case 3: {
                final ChannelItem item = binding.mData;
                final LullabiesViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    Log.d(viewModel.getTag(), "on click setting audio item");
                    // Hides the row's control area and shows its edit area.
                    item.getCtrlVisibility().setValue(View.GONE);
                    item.getEditVisibility().setValue(View.VISIBLE);
                }
                break;
            }
            case 4: {
                final ChannelItem item = binding.mData;
                final LullabiesViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    // The click is ignored while the repository reports an upload in progress.
                    if (!viewModel.getRepository().uploading) {
                        // The current item is set before the event fires, so code that reads
                        // getCurrentItem(), such as DeleteClickListener, sees this row.
                        viewModel.setCurrentItem(item);
                        viewModel.getMutableSelectEvent().setValue(new ValueHolder<>(Unit.INSTANCE));
                        Log.d(viewModel.getTag(), "on click edit audio item");
                    }
                }
                break;
            }
            case 5: {
                final ChannelItem item = binding.mData;
                final LullabiesViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    // Uses the same upload guard and ordering as case 4, but fires the play event
                    // instead of the select event.
                    if (!viewModel.getRepository().uploading) {
                        viewModel.setCurrentItem(item);
                        viewModel.getMutablePlayEvent().setValue(new ValueHolder<>(Unit.INSTANCE));
                        Log.d(viewModel.getTag(), "on click delete audio item");
                    }
                }
                break;
            }
        }
    }
}
