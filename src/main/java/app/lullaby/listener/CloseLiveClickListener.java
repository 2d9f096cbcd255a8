/*
 * Shared stateless click handler: every click sets Unit.INSTANCE on the bus for the
 * "close_live_fun" key, which signals that key's observers.
 */
package app.lullaby.listener;

import android.view.View;

import app.livebus.BusFactory;
import kotlin.Unit;

public final class CloseLiveClickListener implements View.OnClickListener {
    public final static CloseLiveClickListener INSTANCE = new CloseLiveClickListener();

    @Override
    public final void onClick(View v) {
        BusFactory.getBus("close_live_fun", Unit.class).setValue(Unit.INSTANCE);
    }
}
