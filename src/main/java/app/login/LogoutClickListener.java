package app.login;

import android.view.View;

import app.livebus.BusFactory;

public final class LogoutClickListener implements View.OnClickListener {
    public static final LogoutClickListener instance = new LogoutClickListener();

    @Override
    public final void onClick(View v) {
        BusFactory.get("LoginEvents", "LogoutEvent", String.class, false).post("token expired");
    }
}
