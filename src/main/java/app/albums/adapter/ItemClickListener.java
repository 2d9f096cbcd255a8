/*
 * Forwards a view click to one callback together with the position fixed at construction, so a
 * single shared callback can tell which item was tapped.
 */
package app.albums.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final ItemClickListener.OnItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickListener.OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
