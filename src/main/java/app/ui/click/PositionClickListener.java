/*
 * Binds a fixed position to a click: each click calls the callback's onItemClick with the position
 * captured at construction and the clicked view. The stored position does not change if items move
 * later.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int i) {
        this.listener = callback;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }


    public interface ItemClickCallback {
        void onItemClick(int i, View view);
    }
}
