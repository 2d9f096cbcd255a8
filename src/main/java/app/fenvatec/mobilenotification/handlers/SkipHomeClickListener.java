/*
 * Click handler that posts true on the shared event bus under a fixed key, so subscribers
 * elsewhere react without needing a direct reference to this screen.
 */
package app.fenvatec.mobilenotification.handlers;

import android.view.View;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment;

import app.livebus.BusFactory;

public final class SkipHomeClickListener implements View.OnClickListener {
    public final MobileNotificationScheduleFragment fragment;

    public SkipHomeClickListener(MobileNotificationScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BusFactory.getBus("SKIP_MOBILE_NOTIFICATION_HOME_PAGE", boolean.class).postValue(Boolean.TRUE);
    }
}
