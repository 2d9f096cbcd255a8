/*
 * Click handler for an album item that acts on the item's edit-mode flag. In edit mode it toggles
 * selection, calls the listener's onFinish and refreshes the list; otherwise it reports the item's
 * adapter position through onProgress. Each click first clears the clicked view's long-click
 * listener.
 */
package app.albums.listener;

import android.view.View;
import android.widget.ImageView;

import com.module.albums.adapter.AlbumsAdapter;

import app.albums.model.AlbumInfo;

public final class LongPressSelectClickListener implements View.OnClickListener {
    public final AlbumInfo item;
    public final ImageView selectView;
    public final AlbumsAdapter adapter;

    public LongPressSelectClickListener(AlbumInfo item, ImageView selectView, AlbumsAdapter adapter) {
        this.item = item;
        this.selectView = selectView;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        AlbumInfo item = this.item;
        ImageView selectView = this.selectView;
        AlbumsAdapter adapter = this.adapter;

        // This runs in both branches, so the view drops its long-click handling after its first
        // tap.
        it.setOnLongClickListener(null);
        if (item.isEditMode) {
            // The view gets the negated old flag before the flag itself flips, so both end up
            // equal: an unselected item becomes selected on screen and in data.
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
