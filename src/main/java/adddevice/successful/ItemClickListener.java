/*
 * Reacts to a tap on a suggested device name. It marks only the tapped item as selected, copies
 * its name into the input as both text and hint, then redraws the list.
 */
package adddevice.successful;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmelin.adddevice.successful.SetDeviceNameFragment;

import java.util.List;

import app.adddevice.guide.model.item.DeviceNameItem;

/**
 * Class: {@link SetDeviceNameFragment}
 */
public final class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

	public final SetDeviceNameFragment fragment;

	public ItemClickListener(SetDeviceNameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		List<DeviceNameItem> list = fragment.getNameItems();
		int size = list.size();
		// This pass also clears every other item's flag, so at most one suggestion stays selected;
		// tapping position 2 of 4 leaves only index 2 true.
		for (int i = 0; i < size; i++) {
			fragment.getNameItems().get(i).selected = i == position;
		}
		fragment.binding.nameInput.setText(ActivityUtils.getString(fragment.getNameItems().get(position).name));
		fragment.binding.nameInput.setHintText(ActivityUtils.getString(fragment.getNameItems().get(position).name));
		RecyclerView.Adapter<?> adapter2 = fragment.adapter;
		// A full refresh is needed because the row that was selected before may be anywhere in the
		// list.
		adapter2.notifyDataSetChanged();
	}

}
