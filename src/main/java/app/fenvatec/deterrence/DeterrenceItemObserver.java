/*
 * Observer bound to one item: on each change of the watched value it passes that item to the view
 * model's onItemChanged and ignores the new value, just as DeterrenceChildItemObserver does.
 */
package app.fenvatec.deterrence;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;

public final class DeterrenceItemObserver implements Observer {
    public final DeterrenceFragment fragment;
    public final BaseItem item;

    public DeterrenceItemObserver(DeterrenceFragment fragment, BaseItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onChanged(Object obj) {
        DeterrenceFragment fragment = this.fragment;
        BaseItem item = this.item;
        fragment.getViewModel().onItemChanged(item);
    }
}
