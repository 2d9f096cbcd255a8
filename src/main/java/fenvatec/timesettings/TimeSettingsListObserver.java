/*
 * Observes the list of time settings items. It hands the list to the fragment's adapter, then
 * subscribes to each item's LiveData for the fragment's view lifecycle. Item 1 must be a NextItem
 * and is wired to time zone navigation through an EventObserver; each other item gets a
 * TimeSettingsItemObserver.
 */
package fenvatec.timesettings;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.base.EventObserver;
import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

import app.ui.model.item.BaseItem;
import app.ui.model.item.NextItem;

import java.util.List;

public final class TimeSettingsListObserver implements Observer {

    public final TimeSettingsFragment fragment;

    public TimeSettingsListObserver(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        List list = (List) value;
        BaseQuickAdapter baseQuickAdapter = timeSettingsFragment.getAdapter();
        baseQuickAdapter.setList(list);
        // Each emitted list adds a fresh observer per item; tying them to the view lifecycle owner
        // removes them when the view is destroyed.
        for (Object adapterItem : list) {
            BaseItem baseItem = (BaseItem) adapterItem;
            // Item 1 opens the time zone screen; every other item reports its value changes
            if (baseItem.getId() == 1) {
                ((NextItem) baseItem).getLiveData().observe(timeSettingsFragment.getViewLifecycleOwner(), new EventObserver(new TimeZoneNavigator(timeSettingsFragment)));
            } else {
                baseItem.getLiveData().observe(timeSettingsFragment.getViewLifecycleOwner(), new TimeSettingsItemObserver(timeSettingsFragment, baseItem));
            }
        }
    }
}
