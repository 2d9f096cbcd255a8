/*
 * LiveData observer tied to one item: every emission, whatever its value, makes the fragment's
 * view model handle that captured item through onItemChanged.
 */
package app.recording.ui;

import androidx.lifecycle.Observer;

import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

import app.ui.model.item.BaseItem;

public final class ItemActionObserver implements Observer {
    public final RecordingFragment fragment;
    public final BaseItem item;

    public ItemActionObserver(RecordingFragment recordingFragment, BaseItem baseItem) {
        this.fragment = recordingFragment;
        this.item = baseItem;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is ignored; only the item captured at construction is passed on.
        fragment.getRecordingViewModel().onItemChanged(item);
    }
}
