package app.device.adapter;

import android.view.View;

// Lambda meaning: Forwards a view click to the callback together with the bound item position.
public final class PositionClickListener implements View.OnClickListener {

    public final Callback listener;
    /**
     * The position is fixed when the listener is created; if rows move without rebinding, clicks
     * report the old index.
     */
    public final int position;

    public PositionClickListener(Callback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
