/*
 * Observer that, on each change of the value it watches, asks the fragment's view model to handle
 * childItem through onItemChanged. The new value itself is ignored, so only the fact that it
 * changed matters.
 */
package app.fenvatec.deterrence;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;

public final class DeterrenceChildItemObserver implements Observer {
    public final DeterrenceFragment fragment;
    public final BaseItem childItem;

    /**
     * Each instance is tied to one child item, so every item needs its own observer.
     */
    public DeterrenceChildItemObserver(DeterrenceFragment fragment, BaseItem childItem) {
        this.fragment = fragment;
        this.childItem = childItem;
    }

    @Override
    public final void onChanged(Object obj) {
        DeterrenceFragment fragment = this.fragment;
        BaseItem childItem = this.childItem;
        fragment.getViewModel().onItemChanged(childItem);
    }
}
