/*
 * Click handler for an album item. In edit mode it toggles the item's selection, mirrors it on the
 * select view, calls the listener's onFinish and refreshes the list; otherwise it passes the
 * item's adapter position to onProgress.
 */
package app.albums.listener;

import android.view.View;
import android.widget.ImageView;

import com.module.albums.adapter.AlbumsAdapter;

import app.albums.model.AlbumInfo;

public final class SelectClickListener implements View.OnClickListener {
    public final AlbumInfo item;
    public final ImageView selectView;
    public final AlbumsAdapter adapter;

    public SelectClickListener(AlbumInfo item, ImageView selectView, AlbumsAdapter adapter) {
        this.item = item;
        this.selectView = selectView;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        AlbumInfo item = this.item;
        ImageView selectView = this.selectView;
        AlbumsAdapter adapter = this.adapter;

        if (item.isEditMode) {
            // The view is set from the old flag before the flag flips, so view and item agree
            // afterwards.
            selectView.setSelected(!item.isSelected);
            item.isSelected ^= true;
            adapter.listener.onFinish();
            adapter.notifyDataSetChanged();
        } else {
            int pos = adapter.indexOfItem(item);
            adapter.listener.onProgress(pos);
        }
    }
}
