/*
 * Click listener that, on any click, posts the String token expired to the LogoutEvent channel of
 * the LoginEvents bus.
 */
package app.login;

import android.view.View;

import app.livebus.BusFactory;

public final class LogoutClickListener implements View.OnClickListener {
    public static final LogoutClickListener instance = new LogoutClickListener();

    @Override
    public final void onClick(View v) {
        BusFactory.INSTANCE.createBus("LoginEvents", "LogoutEvent", String.class, false).postValue("token expired");
    }
}
