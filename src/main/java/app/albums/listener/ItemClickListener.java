/*
 * Click handler for one album item: it finds the item's position in the adapter and passes that
 * index to the adapter's listener through onProgress.
 */
package app.albums.listener;

import android.view.View;

import com.module.albums.adapter.AlbumsAdapter;

import app.albums.model.AlbumInfo;

public final class ItemClickListener implements View.OnClickListener {
    public final AlbumsAdapter adapter;
    public final AlbumInfo item;

    public ItemClickListener(AlbumsAdapter adapter, AlbumInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        AlbumsAdapter adapter = this.adapter;
        AlbumInfo item = this.item;

        // The index is looked up from the item at click time rather than stored in the listener.
        int pos = adapter.indexOfItem(item);
        adapter.listener.onProgress(pos);
    }
}
