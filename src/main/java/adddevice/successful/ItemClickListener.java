package adddevice.successful;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmelin.adddevice.successful.SetDeviceNameFragment;

import java.util.List;

/**
 * Class: {@link SetDeviceNameFragment}
 */
public final class ItemClickListener implements g.f.a.a.a.p.b {

	public final SetDeviceNameFragment fragment;

	public ItemClickListener(SetDeviceNameFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Makes the tapped item the only selected one and copies its string into both the input and
	 * the hint, then redraws the list.
	 */
	@Override
	public final void a(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		List<ListSelectItem> list = fragment.nameItems;
		int size = list.size();
		for (int i = 0; i < size; i++) {
			fragment.nameItems.get(i).selected = i == position;
		}
		fragment.binding.nameInput.setText(ActivityUtils.getString(fragment.nameItems.get(position).stringRes));
		// The hint also carries the name, so the save button still picks it up if the input is
		// cleared.
		fragment.binding.nameInput.setHintText(ActivityUtils.getString(fragment.nameItems.get(position).stringRes));
		RecyclerView.Adapter<?> adapter2 = fragment.adapter;
		adapter2.notifyDataSetChanged();
	}

}
