/*
 * Item click handler for the time-zone list: it hides the soft keyboard, clears the selected flag
 * on every item of the fragment's time-zone list, marks the clicked item as selected and redraws
 * the whole adapter.
 */
package adddevice.successful;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

import app.adddevice.guide.model.item.TimeZoneItem;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

public final class TimeZoneItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SetTimeZoneFragment fragment;

    public TimeZoneItemClickListener(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        KeyboardUtils.hideSoftInput(view);
        // Single selection: clear every item, then select the clicked one.
        List<TimeZoneItem> list = setTimeZoneFragment.getTimeZoneList();
        for (TimeZoneItem timeZoneItem : list) {
            timeZoneItem.selected = false;
        }
        // position indexes the adapter's data, while the clearing loop walks getTimeZoneList, so
        // only one item stays selected only while both hold the same items.
        setTimeZoneFragment.getAdapter().getData().get(position).selected = true;
        // notifyDataSetChanged rebinds every row, because the position of the previously selected
        // row is not tracked.
        setTimeZoneFragment.getAdapter().notifyDataSetChanged();
    }
}
