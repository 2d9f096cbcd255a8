/*
 * Switches between selecting and clearing all items of the current adapter. The view model's
 * loadingState holds the current all-selected flag. Each click negates it, stores it back and
 * writes it into every item, then calls the listener's onFinish and refreshes the list.
 */
package app.albums.observer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.albums.adapter.AlbumsAdapter;
import com.module.albums.fragment.AlbumsFragment;

import java.util.Iterator;

import app.albums.model.AlbumInfo;

/**
 * Select or de-select all list items
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final AlbumsFragment fragment;

    @Override
    public final void onClick(final View it) {
        AlbumsFragment fragment = this.fragment;
        BaseQuickAdapter currentAdapter = fragment.mCurrentAdapter;

        // With an empty list the click is ignored and the flag keeps its value.
        if (currentAdapter.getData().size() != 0) {
            Object selected = fragment.getViewModel().loadingState.getValue();
            // Example: a stored false becomes true, so every item is selected.
            final boolean toSelect = !(Boolean) selected;

            fragment.getViewModel().loadingState.setValue(toSelect);

            AlbumsAdapter albumsAdapter = fragment.mCurrentAdapter;
            Iterator<AlbumInfo> iterator = albumsAdapter.getData().iterator();
            while (iterator.hasNext()) {
                iterator.next().isSelected = toSelect;
            }
            albumsAdapter.listener.onFinish();
            albumsAdapter.notifyDataSetChanged();
        }
    }

    public SelectAllClickListener(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }
}
