/*
 * Enters or leaves edit mode. Each click negates the view model's editMode, then passes the new
 * value to the activity view model's setEmpty, the toolbar text color and the current adapter's
 * updateEditMode, in that order.
 */
package app.albums.observer;

import android.view.View;

import com.module.albums.adapter.AlbumsAdapter;
import com.module.albums.fragment.AlbumsFragment;

/**
 * Toggle the edit mode of the list items and the toolbar
 */
public final class ToggleSelectModeClickListener implements View.OnClickListener {
    public ToggleSelectModeClickListener(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public final AlbumsFragment fragment;

    @Override
    public final void onClick(final View it) {
        AlbumsFragment fragment = this.fragment;
        Object oldValue = fragment.getViewModel().editMode.getValue();
        boolean invertedValue = !(Boolean) oldValue;

        // All four targets get the same inverted value, so a false stored before the click turns
        // each of them to true.
        fragment.getViewModel().editMode.setValue(invertedValue);
        fragment.getActViewModel().setEmpty(invertedValue);
        fragment.updateToolbarTextColor(invertedValue);

        AlbumsAdapter currentAdapter = fragment.mCurrentAdapter;

        currentAdapter.updateEditMode(invertedValue);
    }
}
