/*
 * Fills the fragment's adapter with each new item list. It then registers one AudioItemObserver
 * per item, on the fragment's view lifecycle owner, so item edits flow back into the edited
 * settings.
 */
package app.audiosettings;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

import java.util.Iterator;
import java.util.List;

import app.ui.model.item.BaseItem;

public final class AudioListObserver implements Observer {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        BaseQuickAdapter adapter = fragment.adapter;
        adapter.setList(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            BaseItem item = (BaseItem) iterator.next();
            // Tied to the view lifecycle, so these observers are removed when the view is
            // destroyed. LiveData hands a newly added observer the current value once it is
            // active, so each item's observer may run straight away.
            item.getLiveData().observe(fragment.getViewLifecycleOwner(), new AudioItemObserver(fragment, item));
        }
    }

    public AudioListObserver(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
