/*
 * Selection toggle for one item that ignores edit mode. Each click flips the item's flag and the
 * select view together, refreshes the adapter and then calls the listener's onFinish.
 */
package app.albums.listener;

import android.view.View;
import android.widget.ImageView;

import com.module.albums.adapter.AlbumsAdapter;

import app.albums.model.AlbumInfo;

public final class SelectItemClickListener implements View.OnClickListener {
    public final ImageView selectView;
    public final AlbumInfo item;
    public final AlbumsAdapter adapter;

    @Override
    public final void onClick(View it) {
        ImageView selectView = this.selectView;
        AlbumInfo item = this.item;
        AlbumsAdapter adapter = this.adapter;

        // The view takes the negated old value before the flag flips, which keeps the two equal.
        selectView.setSelected(!item.isSelected);
        item.isSelected ^= true;
        adapter.notifyDataSetChanged();
        adapter.listener.onFinish();
    }

    public SelectItemClickListener(ImageView selectView, AlbumInfo item, AlbumsAdapter adapter) {
        this.selectView = selectView;
        this.item = item;
        this.adapter = adapter;
    }
}
