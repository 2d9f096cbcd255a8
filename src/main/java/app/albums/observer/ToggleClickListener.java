/*
 * Switches between grid and list layouts: each click negates the view model's gridMode, stores it
 * and passes the new value to switchLayoutMode.
 */
package app.albums.observer;

import android.view.View;

import com.module.albums.fragment.AlbumsFragment;

/**
 * Toggle the grid layout mode
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final AlbumsFragment fragment;

    public ToggleClickListener(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AlbumsFragment fragment = this.fragment;
        Object oldValue = fragment.getViewModel().gridMode.getValue();
        boolean value = !(Boolean) oldValue;
        // The value is stored before the layout switches, so anything that reads gridMode during
        // the switch sees the new mode.
        fragment.getViewModel().gridMode.setValue(value);
        fragment.switchLayoutMode(value);
    }
}
