package app.account.password;

import android.view.View;


import app.livebus.BusFactory;

public final class ChangePasswordLogListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view it is attached to.
     */
    public static final ChangePasswordLogListener INSTANCE = new ChangePasswordLogListener();

    @Override
    public final void onClick(View v) {
        // Posts the text "change password" as a LogoutEvent; nothing on this screen changes.
        // Sends a logout event on the login event bus
        BusFactory.INSTANCE.createBus("LoginEvents", "LogoutEvent", String.class, false)
                .postValue("change password");
    }
}
